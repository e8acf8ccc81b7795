/*
 * Shows two barcode fields for a type-2 invoice and hands their text to callers. onCreateView
 * inflates the layout and initView binds both fields, so the getters work only after the view
 * exists. Each getter returns its field's text with surrounding whitespace removed.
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

/**
 * Holds the two barcode inputs of a type-2 invoice (the code and its repetition); callers read
 * them through the getters below.
 */
public class TwoInvoiceDetailFrag extends Fragment {

    private EditText etBarcode1;
    private EditText etBarcode2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_two_invoice_detail, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        etBarcode1 = (EditText) view.findViewById(R.id.etBarcode1);
        etBarcode2 = (EditText) view.findViewById(R.id.etBarcode2);
    }

    public String getBarcode1() {
        // Trimmed, so " 12 " gives "12", and a field holding only spaces gives an empty string.
        return etBarcode1.getText().toString().trim();
    }

    public String getBarcode2() {
        return etBarcode2.getText().toString().trim();
    }
}
