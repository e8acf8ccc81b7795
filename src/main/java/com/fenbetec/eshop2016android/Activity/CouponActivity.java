package com.fenbetec.eshop2016android.Activity;

import android.os.Bundle;

import com.fenbetec.eshop2016android.Fragment.CouponFragment;
import com.fenbetec.eshop2016android.R;

/**
 * Hosts CouponFragment in R.id.flCoupon under the shared toolbar. Opened from the Coupon row of
 * the profile tab.
 */
public class CouponActivity extends BaseActivity {

    private static final String TAG = "CouponActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        initToolbar();
        setToolbarTitleText(R.string.coupon_title);
        // Added only once; after a re-creation the fragment manager restores it.
        if (savedInstanceState == null) {
            CouponFragment couponFragment = CouponFragment.newInstance();
            couponFragment.isFromActivity = true;
            getSupportFragmentManager().beginTransaction().add(R.id.flCoupon, couponFragment).commit();
        }
    }

    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }
}
