/*
 * Holds two text fields for an invoice title and an invoice code and returns their current text to
 * callers. The getters read the live EditText views, so they work only after onCreateView has run;
 * before that, both fields are null.
 */
package com.fenbetec.eshop2016android.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fenbetec.eshop2016android.R;

public class ThreeInvoiceDetailFrag extends Fragment{

    private EditText etInvoiceTitle;
    private EditText etInvoiceCode;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // With a null parent, the root's layout attributes are not resolved against the container.
        View view = inflater.inflate(R.layout.frag_three_incoice_detail,null);
        initView(view);
        return view;
    }

    private void initView(View view){
        etInvoiceCode = (EditText) view.findViewById(R.id.etInvoiceCode);
        etInvoiceTitle = (EditText) view.findViewById(R.id.etInvoiceTitle);
    }

    /**
     * Returns whatever is typed at call time, which is an empty string when the field is blank.
     */
    public String getInvoiceCode(){
        return etInvoiceCode.getText().toString();
    }

    public String getInvoiceTitle(){
        return  etInvoiceTitle.getText().toString();
    }
}
