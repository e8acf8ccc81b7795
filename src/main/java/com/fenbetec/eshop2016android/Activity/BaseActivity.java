/*
 * Common base for the app's screens. onCreate fetches the analytics tracker, adds a window flag
 * and applies the language chosen in AppController to the resources. Subclasses then call
 * initToolbar after setContentView, so that the toolbar setters and listeners have views to act
 * on. The class also provides error dialogs, two loading-dialog variants, toast helpers that can
 * reuse one Toast, a network check and consumption of the Home key. onDestroy cancels the current
 * toast and dismisses a showing progress dialog, so that neither outlives the window.
 */
package com.fenbetec.eshop2016android.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenbetec.eshop2016android.App.FenbetecApp;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.NetWorkHelper;
import com.fenbetec.eshop2016android.Control.ESProgressDialog;
import com.fenbetec.eshop2016android.R;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Locale;

public class BaseActivity extends AppCompatActivity {

    /**
     * Older loading dialog, driven only by the deprecated ShowLoading and returned by
     * getLoadingProgressDialog.
     */
    private ESProgressDialog pd;//取消
    /**
     * Platform dialog driven by showLoadingProgressDialog, which replaces ShowLoading.
     */
    private ProgressDialog progressDialog;//取代上者
    /**
     * Shared by every toast helper; showToast updates this instance in place rather than creating
     * a new one, so a quick second message replaces the first instead of queuing behind it.
     */
    Toast toast;
    public Toolbar toolbar;
    public TextView toolbarTitle;
    public ImageView ivLogo;
    public static final int FLAG_DISMISS_HOME_KEY = 0x02000000;
    /**
     * May be null; sendScreenName then skips reporting.
     */
    public Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FenbetecApp application = (FenbetecApp) getApplication();
        mTracker = application.getDefaultTracker();
        this.getWindow().addFlags(FLAG_DISMISS_HOME_KEY);

        // Runs inside super.onCreate, which the subclasses call before setContentView, so the
        // strings inflated by their layouts already use the chosen locale.
        switchLanguage();
    }

    public void sendScreenName(String screenName) {
        if (mTracker != null) {
            mTracker.setScreenName(screenName);
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    /**
     * 请在Activity框架中，调用该方法，已使用toolbar status在Activity中
     */
    public void initToolbar() {
        // These lookups search the current content view, so this must follow setContentView; any
        // view absent from the layout stays null, and the setters below then do nothing.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbarTitle);
        ivLogo = (ImageView)findViewById(R.id.ivLogo);
        if (toolbar != null) {
            toolbar.inflateMenu(R.menu.toolbar_menu);
            // Installing the toolbar as the support action bar is what makes getSupportActionBar
            // return it on the next line; the built-in title is hidden because toolbarTitle shows
            // the title instead.
            setSupportActionBar(toolbar);
            //去除默认Title显示
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // By default the navigation icon acts as back; subclasses replace this through
            // setTbNavigationOnClickListener.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

        }
    }

    public void setTbNavigationOnClickListener(View.OnClickListener l) {
        if (toolbar != null){
            toolbar.setNavigationOnClickListener(l);
        }
    }

    public void setTbOnMenuItemClickListener(Toolbar.OnMenuItemClickListener clickListener) {
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(clickListener);
        }
    }

    public void setToolbarTitleText(String title) {
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    public void setToolbarTitleText(int resId) {
        if (toolbarTitle != null) {
            toolbarTitle.setText(resId);
        }
    }

    public void setToolbarNavigationIcon(@Nullable Drawable drawable) {
        if (toolbar != null) {
            toolbar.setNavigationIcon(drawable);
        }
    }

    public void setToolbarNavigationIcon(@DrawableRes int resId) {
        if (toolbar != null) {
            toolbar.setNavigationIcon(resId);
        }
    }

    public void setToolbarLogo(@DrawableRes int resId){
        if (ivLogo != null){
            ivLogo.setImageResource(resId);
        }
    }

    public void setToolbarLogoVisibility(int visibility){
        if (ivLogo != null){
            ivLogo.setVisibility(visibility);
        }
    }

    /**
     * Takes resource ids for title, message and button; with a null listener the button only
     * dismisses the dialog, while the overload below runs the given listener.
     */
    void showErrMsgDialog(int titleText, int messageText, int buttonText) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(titleText);
        dialog.setMessage(messageText);
        dialog.setPositiveButton(buttonText, null);
        dialog.create().show();
    }

    void showErrMsgDialog(int titleText, int messageText, int buttonText,
                          DialogInterface.OnClickListener positive) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(titleText);
        dialog.setMessage(messageText);
        dialog.setPositiveButton(buttonText, positive);
        dialog.create().show();
    }

    /**
     * Channel ID 52 forces Korean whatever the language ID is; otherwise "SC", "TC" and "EN"
     * select simplified Chinese, traditional Chinese and English, and any other ID keeps the
     * configuration's current locale. For example, channel 10 with "TC" gives TRADITIONAL_CHINESE.
     * The resulting configuration is applied to the resources and also stored in AppController.
     */
    public void switchLanguage() {
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        if (AppController.GetDomainChannelID() == 52) {
            config.locale = Locale.KOREAN;
        } else if ("SC".equals(AppController.GetCurrentLangID())) {
            config.locale = Locale.SIMPLIFIED_CHINESE;
        } else if ("TC".equals(AppController.GetCurrentLangID())) {
            config.locale = Locale.TRADITIONAL_CHINESE;
        } else if ("EN".equals(AppController.GetCurrentLangID())) {
            config.locale = Locale.ENGLISH;
        }
        resources.updateConfiguration(config, dm);
        AppController.SetConfiguration(config);
    }

    public ESProgressDialog getLoadingProgressDialog() {
        return pd;
    }

    public boolean isNetAvailable() {
        return NetWorkHelper.isNetAvailable(FenbetecApp.getFenbetecApp());
    }

    //取代ShowLoading()
    public void showLoadingProgressDialog(boolean isShow) {
        if (isShow) {
            // A new dialog is created only when none is showing, so repeated calls with true do
            // not stack dialogs; it is cancelable with a no-op listener, so back closes it with no
            // further effect.
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = ProgressDialog.show(this, getResources().getString(R.string.ProgressDialog_Title), getResources().getString(R.string.pleasewait),
                        false, true, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                //nothing to here
                            }
                        });
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Deprecated
    public void ShowLoading(boolean isShow) {
        if (isShow) {
            // Same guard as in showLoadingProgressDialog for the older dialog; hiding also checks
            // isShowing first.
            if (pd == null || !pd.isShowing()) {
                pd = ESProgressDialog.show(this, "", "Loading...", true);
            }
        } else {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        }
    }

    public void ShowToastMsg(String msg) {
        toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void ShowToastMsg(int resId) {
        // Toast.makeText throws for an id that is not a string resource; the catch turns that into
        // showing nothing.
        try {
            toast = Toast.makeText(this, resId, Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception ex) {
            //resId不存在
        }
    }

    /**
     * <b>建議使用showToast(int resId)</b>
     */
    public void ShowToastMsgByID(int resId) {
        toast = Toast.makeText(this, resId, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void showToast(Context mContext,@Nullable int resId){
        // The first call builds the toast on the application context, and later calls only change
        // its text and duration and show it again. Because ShowToastMsg replaces the field, the
        // next call reuses whichever toast was created last.
        if (toast == null) {
            toast = Toast.makeText(FenbetecApp.getFenbetecApp(),resId, Toast.LENGTH_SHORT);
        }else {
            toast.setText(resId);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }


    public void showToast(Context mContext,@Nullable int resId,int time){
        if (toast == null) {
            toast = Toast.makeText(FenbetecApp.getFenbetecApp(),resId, time);
        }else {
            toast.setText(resId);
            toast.setDuration(time);
        }
        toast.show();
    }

    public void showToast(@Nullable int resId){
        showToast(this,resId);
    }

    public void showToast(@Nullable int resId,int time){
        showToast(this,resId,time);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the Home key; every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (toast != null) {
            // Cancelling the toast removes it together with the screen, and dismissing a showing
            // progress dialog keeps it from outliving the window.
            toast.cancel();
        }
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
        super.onDestroy();
    }

}
