/*
 * Joins several CommonAdapter instances end to end into one list. Every per-position method walks
 * the adapters in the order they were added, subtracting each adapter's count until the position
 * falls inside one, then delegates with that local position. Positions past the end yield null,
 * false or -1. clean forwards to every child adapter.
 */
package com.lanlara.bpldroidlive.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class MergeAdapter extends BaseAdapter {

	protected ArrayList<CommonAdapter> mAdapterList = new ArrayList<CommonAdapter>();
	
	/**
	 * Order of calls fixes order on screen; adding the same adapter twice shows its rows twice.
	 */
	public void addAdapter(CommonAdapter adapter) {
		mAdapterList.add(adapter);
	}

	@Override
	public Object getItem(int position) {
	for (CommonAdapter adapter : getAdapterList()) {
	int size = adapter.getCount();

		// With counts 4 and 6, position 5 skips the first adapter, becomes 1 and is served by the
		// second.
		if (position < size) 
		return adapter.getItem(position);

		position -= size;
	}
		return null;
	}
	public CommonAdapter getAdapter(int position) {
		for (CommonAdapter adapter : getAdapterList()) {
		int size = adapter.getCount();

			if (position < size) 
			return adapter;

			position -= size;
		}
			return null;
		}
	@Override
	public int getCount() {
		int total = 0;
		for (CommonAdapter adapter : getAdapterList())
		total += adapter.getCount();

		return (total);
	}

	@Override
	public int getViewTypeCount() {
	int total = 0;

	for (CommonAdapter adapter : mAdapterList)
	total += adapter.getViewTypeCount();

		// Sum of the children's view type counts, with at least 1 as the list view requires.
		return (Math.max(total, 1));
	}

	@Override
	public boolean areAllItemsEnabled() {
	// Returning false makes the list ask isEnabled for each position.
	return (false);
	}

	@Override
	public boolean isEnabled(int position) {
		for (CommonAdapter adapter : getAdapterList()) {
			int size = adapter.getCount();

				if (position < size) 
				return adapter.isEnabled(position);

				position -= size;
			}
				return false;

	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	for (CommonAdapter adapter : getAdapterList()) {
		int size = adapter.getCount();

			// The recycled convertView is passed unchanged, so a child may receive a view built by
			// another adapter; the scorecard adapters check for their own text views for this
			// reason.
			if (position < size) 
			return (adapter.getView(position, convertView, parent));

			position -= size;
		}
			return null;

	}
	@Override
	public long getItemId(int position) {
	for (CommonAdapter adapter : getAdapterList()) {
		int size = adapter.getCount();

			if (position < size) 
			return adapter.getItemId(position);

			position -= size;
		}
		
			return -1;
		}

	protected List<CommonAdapter> getAdapterList() {
		return mAdapterList;
	}
	public void clean() {
		for (CommonAdapter adapter: getAdapterList())
		{
		// Child adapters are cleaned but stay in the list.
		adapter.clean();
		}
		}
	 
}
