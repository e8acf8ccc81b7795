/*
 * Lets the user choose a payment method and reports the choice back to the screen that opened this
 * one. Each option row, when tapped, stores a pay-method string in AppController, sets RESULT_OK
 * with a needRefresh flag and finishes. Rows are hidden by the market id from AppController: CN
 * shows the KQF and TEN rows, HK shows one PAY row, MY shows the other PAY row, and any other
 * market hides all four.
 */
package com.fenbetec.eshop2016android.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.R;

public class PaymentActivity extends BaseActivity {

    int _mode =0;

    private static final String TAG="PaymentActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature is requested before any content view is set, which Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);

        initToolbar();
        setToolbarTitleText(R.string.paymentMethod);

        _mode =getIntent().getIntExtra("mode",0);

        Bind();
    }

    @Override
    protected void onResume() {

        sendScreenName(TAG);
        super.onResume();
    }

    public void Bind() {



        // This row stores the paymethod_KQF resource string, the same resource OrderSubmitActivity
        // compares against; the other rows store plain literals.
        final LinearLayout linearPaymentJS=(LinearLayout)findViewById(R.id.linear_PaymethodKQF);
        linearPaymentJS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppController.setSelectedPaymethod(getResources().getString(R.string.paymethod_KQF));
                Bundle bundle = new Bundle();
                // needRefresh goes back in the result intent for whichever caller started this
                // screen for a result.
                bundle.putBoolean("needRefresh", true);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
        });
        // "CN".equals accepts null, so a missing market id hides this row too.
        if (!"CN".equals(AppController.GetMarketID()))
        {
            linearPaymentJS.setVisibility(View.GONE);
        }



        final LinearLayout linearPaymentTEN=(LinearLayout)findViewById(R.id.linear_PaymethodTEN);
        linearPaymentTEN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppController.setSelectedPaymethod("TEN");
                Bundle bundle = new Bundle();
                bundle.putBoolean("needRefresh", true);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
        });
        if (!"CN".equals(AppController.GetMarketID()))
        {
            linearPaymentTEN.setVisibility(View.GONE);
        }

        final LinearLayout linearPaymentPAY=(LinearLayout)findViewById(R.id.linear_PaymethodPAY);
        linearPaymentPAY.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The chosen method lives in AppController, not in the result intent, so later
                // screens such as PaypalVerifyPaymentActivity read it from there.
                AppController.setSelectedPaymethod("PAY");
                Bundle bundle = new Bundle();
                bundle.putBoolean("needRefresh", true);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
        });
        if (!"HK".equals(AppController.GetMarketID()))
        {
            linearPaymentPAY.setVisibility(View.GONE);
        }

        final LinearLayout linearPaymentPAYMY=(LinearLayout)findViewById(R.id.linear_PaymethodPAYMY);
        linearPaymentPAYMY.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Stores the same "PAY" string as the HK row, so later code cannot tell the two
                // rows apart by the stored method.
                AppController.setSelectedPaymethod("PAY");
                Bundle bundle = new Bundle();
                bundle.putBoolean("needRefresh", true);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
        });
        if (!"MY".equals(AppController.GetMarketID()))
        {
            linearPaymentPAYMY.setVisibility(View.GONE);
        }

    }
}
