// Replacement of the Android-PickerView library: only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** Called when the user confirms; v is the picker's view (null here). */
    void onTimeSelect(Date date, View v);
}
