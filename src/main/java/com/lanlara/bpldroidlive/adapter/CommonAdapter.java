package com.lanlara.bpldroidlive.adapter;

import android.widget.BaseAdapter;

/**
 * Base for the sections that MergeAdapter joins into one list. Subclasses release their data in
 * clean().
 */
public abstract class CommonAdapter extends BaseAdapter {

	/**
	 * Sections keep their rows to themselves, so no item is exposed here.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change whenever rows shift.
		return position;
	}

	public abstract void clean();
}
