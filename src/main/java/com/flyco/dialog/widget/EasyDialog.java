/*
 * Alert dialog that shows a view supplied by the caller: setMyselfView stores it, and onCreateView
 * adds it to the base class's container.
 */
package com.flyco.dialog.widget;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.internal.BaseAlertDialog;

public class EasyDialog extends BaseAlertDialog<EasyDialog> {

    View view;

    public EasyDialog(Context context) {
        super(context);
    }

    public EasyDialog setMyselfView(View view) {
        this.view = view;
        return this;
    }


    @Override
    public View onCreateView() {
        // If no view was set, the container is returned empty.
        if (view != null) {
            mLlContainer.addView(view);
        }
        return mLlContainer;
    }

    @Override
    public void setUiBeforShow() {
    }
}
