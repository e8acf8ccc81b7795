/*
 * Lets the user enter invoice details on one of two pager pages and returns them to the caller as
 * an activity result. A caller starts it through startInvActivity with an invoice type. onCreate
 * binds the views and then builds the two-page adapter, and the radio group keeps invoiceType and
 * the visible page in step. When the confirm button is pressed, onClick checks the fields of the
 * page matching invoiceType. If they pass, it sets RESULT_OK with the values as extras and
 * finishes; otherwise it shows a toast and stays open.
 */
package com.fenbetec.eshop2016android.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.fenbetec.eshop2016android.Fragment.ThreeInvoiceDetailFrag;
import com.fenbetec.eshop2016android.Fragment.TwoInvoiceDetailFrag;
import com.fenbetec.eshop2016android.R;

import java.util.ArrayList;
import java.util.List;

public class InvoiceGroupActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code the caller should match in onActivityResult; startInvActivity passes this same
     * value, 100, to startActivityForResult.
     */
    public static final int REQUEST_CODE = 100;
    public static final String BARCODE ="barcode";
    /**
     * Extra key used both for the incoming type and for the type echoed back in the result.
     */
    public static final String INVOICE_TYPE = "invoicetype";
    public static final String INVOICE_IDENTIFIER = "INVOICE_IDENTIFIER";
    public static final String INVOICETITLE = "INVOICETITLE";
    private InvoiceAdapter invoiceAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Becomes 2 or 3 once a radio button is checked. It stays -1 when the starting intent carried
     * no type, and then the confirm button does nothing until the user picks one.
     */
    private int invoiceType;

    private ViewPager viewPager;
    private Button btnEnsure;
    private RadioGroup rgInvoice;
    private RadioButton invoice2;
    private RadioButton invoice3;
    private TextView textview;
    private TextView textview2;
    /**
     * Pages 0 and 1 of the pager; the adapter may replace these references with the instances it
     * actually shows.
     */
    TwoInvoiceDetailFrag twofrag = new TwoInvoiceDetailFrag();
    ThreeInvoiceDetailFrag threefrag = new ThreeInvoiceDetailFrag();

    public static void startInvActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, InvoiceGroupActivity.class);
        intent.putExtra(INVOICE_TYPE, type);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_group);
        invoiceType = getIntent().getIntExtra(INVOICE_TYPE, -1);
        initView();
        // initView must run first because initAdapter uses viewPager, rgInvoice and the two radio
        // buttons.
        initAdapter();
    }

    private void initAdapter() {
        // List order fixes the page positions, twofrag at 0 and threefrag at 1, matching the
        // setCurrentItem calls in the listener below.
        fragments.add(twofrag);
        fragments.add(threefrag);
        invoiceAdapter = new InvoiceAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(invoiceAdapter);
        // The listener is attached before the initial check below, so checking a button also moves
        // the pager; for example, type 3 checks invoice3, which sets invoiceType to 3 and shows
        // page 1.
        rgInvoice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.invoice2) {
                    invoiceType = 2;
                    viewPager.setCurrentItem(0);
                } else if (checkedId == R.id.invoice3) {
                    invoiceType = 3;
                    viewPager.setCurrentItem(1);
                }
            }
        });
        // Any type other than 2 or 3 leaves both buttons unchecked and the pager on page 0.
        if (invoiceType == 2) {
            invoice2.setChecked(true);
        } else if (invoiceType == 3) {
            invoice3.setChecked(true);
        }
    }

    private void initView() {
        textview = (TextView) findViewById(R.id.textview);
        rgInvoice = (RadioGroup) findViewById(R.id.rgInvoice);
        textview2 = (TextView) findViewById(R.id.textview2);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        btnEnsure = (Button) findViewById(R.id.btnEnsure);
        btnEnsure.setOnClickListener(this);
        invoice2 = (RadioButton) findViewById(R.id.invoice2);
        invoice3 = (RadioButton) findViewById(R.id.invoice3);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnEnsure:
                // Only the page matching the current type is checked; with type -1 the press has
                // no effect.
                switch (invoiceType) {
                    case 2:
                        if (twofrag != null) {
                            String barcode1 = twofrag.getBarcode1();
                            String barcode2 = twofrag.getBarcode2();
                            // The barcode must be entered twice and both entries must agree; for
                            // example, "123" and "123" return barcode "123" under the BARCODE key.
                            if (!TextUtils.isEmpty(barcode1) && !TextUtils.isEmpty(barcode2) &&
                                    TextUtils.equals(barcode1, barcode2)) {
                                Intent intent = new Intent();
                                intent.putExtra(INVOICE_TYPE, invoiceType);
                                intent.putExtra(BARCODE,barcode1);
                                setResult(RESULT_OK, intent);
                                finish();
                            } else if (!TextUtils.isEmpty(barcode1) && !TextUtils.isEmpty(barcode2)) {
                                if (!TextUtils.equals(barcode1, barcode2)) {
                                    Toast.makeText(InvoiceGroupActivity.this, R.string.errBarcodeNotMatch, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(InvoiceGroupActivity.this, R.string.errBarcodeNull, Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    case 3:
                        if (threefrag != null) {
                            String invoiceCode = threefrag.getInvoiceCode();
                            String invoiceTitle = threefrag.getInvoiceTitle();
                            // Both the code and the title are required; if either is empty, the
                            // error toast shows and the activity stays open.
                            if (TextUtils.isEmpty(invoiceCode) || TextUtils.isEmpty(invoiceTitle)) {
                                Toast.makeText(InvoiceGroupActivity.this, R.string.errCodeTitleNotMatch, Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra(INVOICE_TYPE, invoiceType);
                                intent.putExtra(INVOICE_IDENTIFIER, invoiceCode);
                                intent.putExtra(INVOICETITLE, invoiceTitle);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                        break;
                }
                break;
        }
    }


    /**
     * Serves the fragments list by position, so the page count is the list size, two here.
     */
    public class InvoiceAdapter extends FragmentStatePagerAdapter {

        List<Fragment> fragments;

        public InvoiceAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        public InvoiceAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may hand back a fragment other than the list entry, such as one
            // restored from saved state; storing it keeps onClick reading the page actually on
            // screen.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                twofrag = (TwoInvoiceDetailFrag) fragment;
            } else if (position == 1) {
                threefrag = (ThreeInvoiceDetailFrag) fragment;
            }
            return fragment;
        }
    }

}
