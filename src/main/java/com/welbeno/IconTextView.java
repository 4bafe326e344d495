/*
 * Builds a row out of code: a horizontal layout holding the icon and a vertical column of three
 * black TextViews. The constructor and IconTextListAdapter both fill the row through setItem, so
 * one view can be reused for any item.
 */
package com.welbeno;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The view of one list row: the item's icon, then data[0] in bold with data[1] and data[2] below
 * it.
 */
public class IconTextView extends LinearLayout {

	private ImageView mIcon;
	private TextView mText01, mText02, mText03;

	public IconTextView(Context context, IconTextItem aItem) {
		super(context);
		setOrientation(HORIZONTAL);

		mIcon = new ImageView(context);
		addView(mIcon);

		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(VERTICAL);
		// The 10 is in pixels and sets the text column apart from the icon.
		texts.setPadding(10, 0, 0, 0);
		mText01 = new TextView(context);
		mText01.setTypeface(Typeface.DEFAULT_BOLD);
		mText02 = new TextView(context);
		mText03 = new TextView(context);
		for (TextView text : new TextView[] { mText01, mText02, mText03 }) {
			text.setTextColor(Color.BLACK);
			texts.addView(text);
		}
		addView(texts);

		// Called last, because setItem writes into the views that were built above.
		setItem(aItem);
	}

	/**
	 * Expects getData to hold at least three entries; data[3] is never shown.
	 */
	public void setItem(IconTextItem aItem) {
		String[] data = aItem.getData();
		mIcon.setImageDrawable(aItem.getIcon());
		mText01.setText(data[0]);
		mText02.setText(data[1]);
		mText03.setText(data[2]);
	}
}
