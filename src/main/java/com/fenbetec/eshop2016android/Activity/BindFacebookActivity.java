/*
 * Hosts BindFaceBookFragment below a toolbar titled for Facebook login; both the toolbar's back
 * arrow and the system back go through onBackPressed.
 */
package com.fenbetec.eshop2016android.Activity;

import android.os.Bundle;
import android.view.View;

import com.facebook.CallbackManager;
import com.facebook.ProfileTracker;
import com.fenbetec.eshop2016android.Fragment.BindFaceBookFragment;
import com.fenbetec.eshop2016android.R;

public class BindFacebookActivity extends BaseActivity {

    private ProfileTracker profileTracker;
    private CallbackManager callbackManager;
    private static final String TAG = BindFacebookActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_facebook);
        initView();
    }

    void initView() {
        initToolbar();
        setToolbarTitleText(R.string.loginwithFacebookTitle);
        setTbNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The fragment is added only when the container is empty, because after recreation the
        // fragment manager restores the earlier fragment itself, and a second add would stack a
        // duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.flFacebook) == null) {
            BindFaceBookFragment bindFaceBookFragment = new BindFaceBookFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.flFacebook,bindFaceBookFragment)
                    .commit();
        }
    }



}
