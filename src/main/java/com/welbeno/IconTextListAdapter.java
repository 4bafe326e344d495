/*
 * Backs the list with an ArrayList and builds or rebinds an IconTextView for each position.
 */
package com.welbeno;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the list's rows in order. The caller refreshes the list with notifyDataSetChanged after
 * adding or removing rows.
 */
public class IconTextListAdapter extends BaseAdapter {

	private Context mContext;
	private List<IconTextItem> mItems = new ArrayList<IconTextItem>();

	public IconTextListAdapter(Context context) {
		mContext = context;
	}

	public void addItem(IconTextItem it) {
		mItems.add(it);
	}

	/**
	 * Removing a row shifts every later row down by one, so the positions and ids of those rows
	 * change.
	 */
	public void dellItem(int position) {
		mItems.remove(position);
	}

	public int getCount() {
		return mItems.size();
	}

	public Object getItem(int position) {
		return mItems.get(position);
	}

	/**
	 * The id is the position itself, so it is not stable across dellItem.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A new view is built only when there is no recycled one. A recycled view is assumed to be
		// an IconTextView and is rebound through setItem.
		if (convertView == null) {
			return new IconTextView(mContext, mItems.get(position));
		}
		IconTextView itemView = (IconTextView) convertView;
		itemView.setItem(mItems.get(position));
		return itemView;
	}
}
