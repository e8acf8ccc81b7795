/*
 * Hosts OrdersFragment in the activity's content frame and adds it only if the fragment manager
 * has none there yet. Back presses first cancel a refresh the fragment reports as running.
 */
package com.fenbetec.eshop2016android.Activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import com.fenbetec.eshop2016android.Fragment.OrdersFragment;
import com.fenbetec.eshop2016android.R;

public class OrderHistoryActivity extends BaseActivity {

    private static final String TAG = "OrderHistoryActivity";

    private FrameLayout OrderHistoryLin;
    private FragmentManager fragmentManager;
    private OrdersFragment OrderHistoryFg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_order_history);

        initToolbar();
        setToolbarTitleText(R.string.Home_btnOrdersTitle);

        fragmentManager = getSupportFragmentManager();
        OrderHistoryLin = (FrameLayout) findViewById(R.id.OrderHistoryActivity_content);
        OrderHistoryFg = (OrdersFragment) fragmentManager.findFragmentById(R.id.OrderHistoryActivity_content);
        // After recreation the fragment manager restores the existing fragment, so a second one is
        // not added.
        if (OrderHistoryFg == null) {
            OrderHistoryFg = OrdersFragment.newInstance();
            FragmentTransaction transaction = fragmentManager
                    .beginTransaction();
            transaction.add(R.id.OrderHistoryActivity_content, OrderHistoryFg);
            transaction.show(OrderHistoryFg);
            transaction.commit();
        }
    }

    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // The first back press during a refresh only stops it; the next one leaves the screen.
        if (OrderHistoryFg != null && OrderHistoryFg.isRefresh()) {
            OrderHistoryFg.cancleRefresh();
        } else {
            super.onBackPressed();
        }
    }

}
