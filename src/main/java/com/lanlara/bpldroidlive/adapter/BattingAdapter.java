/*
 * Shows a batting scorecard as list rows: position 0 is a header with the team name, and each
 * later position shows one batsman from the list given to setData. getCount reports zero until
 * setData has supplied a list. getView maps row p to list element p-1, and clean releases the
 * context, inflater and list.
 */
package com.lanlara.bpldroidlive.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlara.bpldroidlive.R;
import com.lanlara.bpldroidlive.data.DataInfo;
import com.lanlara.bpldroidlive.data.FirstBattingDataInfo;

import java.util.ArrayList;
import java.util.List;

public class BattingAdapter extends CommonAdapter {

	private Context mContext =null;
	private List<FirstBattingDataInfo> mScoreList;
	private LayoutInflater mInflater=null;
	String mTeamName=null;
	DataInfo info;
	/**
	 * Only the context is kept, to obtain the inflater; rows come from setData, not from the list
	 * passed here.
	 */
	public BattingAdapter(Context context, int textViewResourceId,
			ArrayList<FirstBattingDataInfo> objects) {
		super();
		mContext = context;
		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
	}
	/**
	 * Stores the caller's list reference, not a copy; objects must be non-null because the log
	 * line calls size() on it.
	 */
	public void setData(String teamname,ArrayList<FirstBattingDataInfo> objects){
		mTeamName=teamname;
		mScoreList = objects;
		
		Log.d("m", "mScoreList = " + mScoreList.size());
	
		

	}
	@Override
	public int getCount() {
		// One extra row for the header, so three batsmen give a count of 4.
		return mScoreList==null ? 0 : mScoreList.size()+1;
	}
	
	@Override
	public FirstBattingDataInfo getItem(int position) {
	return (FirstBattingDataInfo) super.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return super.getItemId(position);
	}

	/**
	 * Index in the data list, one less than the row position because of the header; -1 if absent.
	 */
	public int getPosition(FirstBattingDataInfo item) {
		return mScoreList.indexOf(item);
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// The header is always inflated fresh, because a recycled convertView may be a batsman row
		// that lacks the header text view.
		if(position==0){
			convertView = mInflater.inflate(R.layout.batsman_header, null);
			TextView txtTeamName = (TextView) convertView.findViewById(R.id.txt_headerscore);
			txtTeamName.setText(mTeamName);	
		}		
		else{
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.batsman_row, null);
		}
		TextView txtBatsman = (TextView) convertView.findViewById(R.id.txt_batsman);
		// A recycled header, or a row from another adapter, has no txt_batsman and is replaced so
		// the lookups below find their views.
		if(txtBatsman ==null){
			convertView = mInflater.inflate(R.layout.batsman_row, null);
		}
		
		TextView txtBatsmanName = (TextView) convertView.findViewById(R.id.txt_batsman);
		TextView txtStatus = (TextView) convertView.findViewById(R.id.txt_status);
		TextView txtRun = (TextView) convertView.findViewById(R.id.txt_run);
		TextView txtSR = (TextView) convertView.findViewById(R.id.txt_sr);
		TextView txtSix = (TextView) convertView.findViewById(R.id.txt_six);
		TextView txtFour = (TextView) convertView.findViewById(R.id.txt_four);
		TextView txtBowl = (TextView) convertView.findViewById(R.id.txt_bowl);
		
		
		
		// Row 2 reads list element 1, the second batsman.
		info = mScoreList.get(position-1);
		
		
		txtBatsmanName.setText(((FirstBattingDataInfo)info).getBatsmanName());
		txtStatus.setText(((FirstBattingDataInfo)info).getBatsmanStatus());
		
		txtRun.setText(((FirstBattingDataInfo)info).getBatsmanRun());
		txtSR.setText(((FirstBattingDataInfo)info).getBtasmanSR());
		txtSix.setText(((FirstBattingDataInfo)info).getBatsmanSix());
		txtFour.setText(((FirstBattingDataInfo)info).getBatsmanFour());
		txtBowl.setText(((FirstBattingDataInfo)info).getBatsmanBallFaced());
		}
		
		return convertView;
	
	}
	@Override
	public void clean() {
		mContext = null;
		// This empties the very list the caller passed to setData.
		if(mScoreList !=null){
			mScoreList.clear();
			mScoreList = null;
		}
		mInflater = null;
	}

}
