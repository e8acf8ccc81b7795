/*
 * Hosts the shopping-cart screen by setting up the toolbar and placing a single
 * ShoppingCartFragment in the panl1 container.
 */
package com.fenbetec.eshop2016android.Activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.fenbetec.eshop2016android.Fragment.ShoppingCartFragment;
import com.fenbetec.eshop2016android.R;

public class ShoppingCartPageActivity extends BaseActivity {

    private static final String TAG = ShoppingCartPageActivity.class.getSimpleName();

    private ShoppingCartFragment _shoppingCartFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart_page);
        initToolbar();
        setToolbarTitleText(R.string.Home_btnShoppingCartTitle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After a configuration change the fragment manager restores the earlier fragment into
        // panl1, so a new one is added only when none is found. executePendingTransactions
        // attaches it before onCreate returns.
        _shoppingCartFragment = (ShoppingCartFragment) fragmentManager.findFragmentById(R.id.panl1);
        if (_shoppingCartFragment == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            _shoppingCartFragment = ShoppingCartFragment.newInstance();
            fragmentTransaction.add(R.id.panl1, _shoppingCartFragment);
            fragmentTransaction.commit();
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

}
