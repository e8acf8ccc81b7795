package com.fenbetec.eshop2016android.Control;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's loading dialog: a ProgressDialog whose static show(...) hands back an ESProgressDialog,
 * so callers can keep it in a field of this type.
 */
public class ESProgressDialog extends ProgressDialog {

    public ESProgressDialog(Context context) {
        super(context);
    }

    public ESProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Not cancelable; see the five-argument form.
     */
    public static ESProgressDialog show(Context context, CharSequence title,
                                        CharSequence message, boolean indeterminate) {
        return show(context, title, message, indeterminate, false, null);
    }

    public static ESProgressDialog show(Context context, CharSequence title,
                                        CharSequence message, boolean indeterminate, boolean cancelable) {
        return show(context, title, message, indeterminate, cancelable, null);
    }

    /**
     * Builds, shows and returns the dialog. A cancelable one is closed by Back, which calls the
     * listener if given.
     */
    public static ESProgressDialog show(Context context, CharSequence title,
                                        CharSequence message, boolean indeterminate,
                                        boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        ESProgressDialog dialog = new ESProgressDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(indeterminate);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }
}
