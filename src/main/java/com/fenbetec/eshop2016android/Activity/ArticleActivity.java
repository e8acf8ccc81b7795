/*
 * Loads the shop's terms page into a WebView by filling the market ID and current language into a
 * URL template. onCreate sets up the toolbar and starts the load. Back presses step through the
 * WebView's history before leaving the screen, and onDestroy releases the WebView.
 */
package com.fenbetec.eshop2016android.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.R;

/**
 * Shows the shop's membership terms (the statement the register screen links to) for the current
 * market and language in a WebView.
 */
public class ArticleActivity extends BaseActivity {

    private static final String TAG = "ArticleActivity";
    /**
     * In String.format, the first %s takes the market ID and the second takes the language ID, in
     * that order.
     */
    public static final String STATEMENT_URL = "https://m.shop.example/%s/Article/Statement?lang=%s";

    private WebView wvArticle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        initToolbar();
        setToolbarTitleText(R.string.article_title);
        wvArticle = (WebView) findViewById(R.id.wvArticle);
        // Links inside the article stay in this screen.
        wvArticle.setWebViewClient(new WebViewClient());
        wvArticle.loadUrl(String.format(STATEMENT_URL, AppController.GetMarketID(),
                AppController.GetCurrentLangID()));
    }

    @Override
    protected void onResume() {
        // The screen name is reported each time the screen returns to the foreground, not only
        // when it is first created.
        sendScreenName(TAG);
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back is consumed here only when the page has history; otherwise the activity closes as
        // usual.
        if (wvArticle != null && wvArticle.canGoBack()) {
            wvArticle.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (wvArticle != null) {
            // This frees the WebView's resources before the activity's own teardown runs.
            wvArticle.destroy();
        }
        super.onDestroy();
    }
}
