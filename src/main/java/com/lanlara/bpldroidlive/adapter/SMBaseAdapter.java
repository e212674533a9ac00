/*
 * Base for adapters backed by a list of DataInfo, giving a null-safe count and a clean hook.
 * setData swaps the list and asks the list view to redraw. Subclasses supply getView and onClean.
 */
package com.lanlara.bpldroidlive.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.lanlara.bpldroidlive.data.DataInfo;

import java.util.ArrayList;

public abstract class SMBaseAdapter extends BaseAdapter {

	ArrayList<DataInfo> mDataList = new ArrayList<DataInfo>();
	protected Context mContext = null;
	LayoutInflater mInflater = null;

	public SMBaseAdapter(Context ctx, ArrayList<DataInfo> list) {
		mContext = ctx;
		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mDataList = list;

	}

	/**
	 * Triggers a redraw before logging; a null list still redraws as empty but then fails in the
	 * log call.
	 */
	public void setData(ArrayList<DataInfo> list) {
		mDataList = list;
		notifyDataSetChanged();
		Log.d(getClass().getSimpleName(), "SMBaseAdapter setData size = " + mDataList.size());
	}

	@Override
	public int getCount() {
		int size = 0;
		// A null list counts as empty.
		if (mDataList != null) {
			size = mDataList.size();
		}
		Log.d(getClass().getSimpleName(), "SMBaseAdapter getCount = " + size);
		return size;
	}

	@Override
	public Object getItem(int arg0) {
		// Items are not exposed through getItem; subclasses read mDataList directly.
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}
	
	public void clean(){
		onClean();
	}
	/**
	 * Package-private, so only adapters in this package can implement it.
	 */
	abstract void onClean();

	

}
