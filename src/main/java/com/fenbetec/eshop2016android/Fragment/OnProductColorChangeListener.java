/*
 * Declares a single callback, onColorChange, that receives a Color argument.
 */
package com.fenbetec.eshop2016android.Fragment;

import com.FensaLio.WebServices.AppsFunc.Color;

public interface OnProductColorChangeListener {
	public void onColorChange(Color color);
}
