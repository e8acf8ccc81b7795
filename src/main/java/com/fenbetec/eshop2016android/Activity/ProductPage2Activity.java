/*
 * Shows activity_product_page2 and nothing more; it extends AppCompatActivity directly, so it
 * sends no screen name.
 */
package com.fenbetec.eshop2016android.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.fenbetec.eshop2016android.R;

public class ProductPage2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_page2);
    }
}
