/*
 * Shows a fixed layout after a WWS code check succeeds, with no logic beyond setting that layout.
 */
package com.fenbetec.eshop2016android.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.fenbetec.eshop2016android.R;

/**
 * 较验WWS编码成功后界面
 *
 */
public class RegisterWWSSuccessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_wwssuccess);
    }
}
