/*
 * Hosts the language fragment under a toolbar whose back arrow returns RESULT_OK and finishes on
 * the app's first start, and acts like the back key otherwise.
 */
package com.fenbetec.eshop2016android.Activity;

import android.os.Bundle;
import android.view.View;

import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Fragment.LanguageFragment;
import com.fenbetec.eshop2016android.R;

public class LanguageActivity extends BaseActivity {
    private static final String TAG = "LanguageActivity";

    LanguageFragment languageFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        initToolbar();
        setToolbarTitleText(R.string.Language_selectArea);
        languageFragment = LanguageFragment.newInstance();
        setTbNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On first start the caller receives RESULT_OK, which a plain back press would not
                // set.
                if (AppController.isFirstStart()) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.activity_language, languageFragment).commit();
    }

    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }
}
