/*
 * Shows the message and refund layout and has no other logic.
 */
package com.fenbetec.eshop2016android.Activity;

import android.os.Bundle;

import com.fenbetec.eshop2016android.R;

public class TWMessageAndRefundActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twmessage_and_refund);
    }
}
