package com.fenbetec.eshop2016android.Activity;

import android.os.Bundle;

import com.fenbetec.eshop2016android.R;

/**
 * Shows how to reach customer service. Opened from the Contact row of the profile tab.
 */
public class ContactUsActivity extends BaseActivity {

    private static final String TAG = "ContactUsActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        initToolbar();
        setToolbarTitleText(R.string.contactUs_title);
    }

    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }
}
