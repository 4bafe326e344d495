/*
 * Holds the data for one list row and is read by IconTextView.setItem each time a row is bound.
 */
package com.welbeno;

import android.graphics.drawable.Drawable;

/**
 * One row of the list: an icon and four strings. data[0] to data[2] are shown; data[3] is the
 * row's link, or "onoff_action" for a divider row.
 */
public class IconTextItem {

	private Drawable mIcon;
	private String[] mData;

	public IconTextItem(Drawable icon, String obj01, String obj02,
			String obj03, String obj04) {
		mIcon = icon;
		// The array is returned by getData as it is, so a caller's changes to it change this item.
		mData = new String[] { obj01, obj02, obj03, obj04 };
	}

	public String[] getData() {
		return mData;
	}

	public Drawable getIcon() {
		return mIcon;
	}
}
