package com.fenbetec.eshop2016android.Fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.fenbetec.eshop2016android.App.FenbetecApp;
import com.fenbetec.eshop2016android.Common.NetWorkHelper;
import com.fenbetec.eshop2016android.Control.ESProgressDialog;
import com.fenbetec.eshop2016android.R;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Common base of the app's fragments: analytics screen hits, the network check, loading dialogs and
 * toasts, as BaseActivity has them for the screens.
 */
public class BaseFragment extends Fragment {

    private ESProgressDialog pd;
    private ProgressDialog progressDialog;
    private Toast toast;

    /**
     * Sent through the application's tracker. Without one the hit is dropped.
     */
    public void sendScreenName(String screenName) {
        FenbetecApp application = FenbetecApp.getFenbetecApp();
        Tracker tracker = application == null ? null : application.getDefaultTracker();
        if (tracker != null) {
            tracker.setScreenName(screenName);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    public boolean isNetAvailable() {
        return NetWorkHelper.isNetAvailable(FenbetecApp.getFenbetecApp());
    }

    /**
     * A cancelable "please wait" dialog; false closes it. Does nothing while the fragment has no
     * activity.
     */
    public void showLoadingProgressDialog(boolean isShow) {
        if (isShow) {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            // A dialog that is still showing is reused, so repeated calls do not stack dialogs.
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = ProgressDialog.show(activity, getResources().getString(R.string.ProgressDialog_Title),
                        getResources().getString(R.string.pleasewait), false, true,
                        new DialogInterface.OnCancelListener() {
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

    /**
     * The "Loading..." dialog. LoginFragment and CheckOutSummaryFragment have their own.
     */
    public void ShowLoading(boolean isShow) {
        if (isShow) {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            if (pd == null || !pd.isShowing()) {
                pd = ESProgressDialog.show(activity, "", "Loading...", true);
            }
        } else {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        }
    }

    /**
     * One Toast is reused, so a new message replaces the one on screen instead of queuing behind
     * it. It is made on the application context, so it works after the fragment is detached.
     */
    public void showToast(FragmentActivity activity, @Nullable int resId) {
        if (toast == null) {
            toast = Toast.makeText(FenbetecApp.getFenbetecApp(), resId, Toast.LENGTH_SHORT);
        } else {
            toast.setText(resId);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public void showToast(@Nullable int resId) {
        showToast(getActivity(), resId);
    }

    @Override
    public void onDestroy() {
        // Close a showing dialog before the fragment goes away, so no dialog window outlives its
        // activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        super.onDestroy();
    }
}
