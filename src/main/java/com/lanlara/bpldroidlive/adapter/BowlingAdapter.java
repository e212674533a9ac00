/*
 * Shows a bowling scorecard in the same shape as the batting one: a team-name header at position
 * 0, then one row per bowler from the list given to setData. Row p reads list element p-1, so
 * getCount is the list size plus one, or zero before setData. clean drops the context, inflater
 * and list.
 */
package com.lanlara.bpldroidlive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlara.bpldroidlive.R;
import com.lanlara.bpldroidlive.data.DataInfo;
import com.lanlara.bpldroidlive.data.FirstBowlingDataInfo;

import java.util.ArrayList;
import java.util.List;

public class BowlingAdapter extends CommonAdapter {

	private Context mContext =null;
	private List<FirstBowlingDataInfo> mScoreList;
	private LayoutInflater mInflater=null;
	String mTeamName=null;
	DataInfo info;
	/**
	 * The list and resource id arguments are not stored, so data must be supplied through setData.
	 */
	public BowlingAdapter(Context context, int textViewResourceId,
			ArrayList<FirstBowlingDataInfo> objects) {
		super();	
		mContext = context;
		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
	}
	/**
	 * Keeps the caller's list reference, so later changes to that list show up on the next redraw.
	 */
	public void setData(String teamname,ArrayList<FirstBowlingDataInfo> objects){
		mTeamName=teamname;
		mScoreList = objects;
	
				}
	@Override
	public int getCount() {
		// Four bowlers produce five rows, the first being the header.
		return mScoreList==null ? 0 : mScoreList.size()+1;
	}
	
	@Override
	public FirstBowlingDataInfo getItem(int position) {
	return (FirstBowlingDataInfo) super.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return super.getItemId(position);
	}

	/**
	 * Index within the bowler list, not the row position, which is one higher.
	 */
	public int getPosition(FirstBowlingDataInfo item) {
		return mScoreList.indexOf(item);
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Always inflated anew, since the recycled view may be a bowler row without
		// txt_headerbowling.
		if(position==0){
			convertView = mInflater.inflate(R.layout.bowling_header, null);
			TextView txtTeamName = (TextView) convertView.findViewById(R.id.txt_headerbowling);
			txtTeamName.setText(mTeamName);			
		}
		
		else{
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.bowling_row, null);
		}
		TextView txtBowler = (TextView) convertView.findViewById(R.id.txt_bowler);
		// A recycled view lacking txt_bowler, such as a header or another adapter's row, is
		// swapped for a fresh bowler row.
		if(txtBowler ==null){
			convertView = mInflater.inflate(R.layout.bowling_row, null);
		}
		
		TextView txtBowlerName = (TextView) convertView.findViewById(R.id.txt_bowler);
		TextView txtOver = (TextView) convertView.findViewById(R.id.txt_over);
		TextView txtMaiden = (TextView) convertView.findViewById(R.id.txt_maden);
		TextView txtEconomy = (TextView) convertView.findViewById(R.id.txt_econ);
		TextView txtWicket = (TextView) convertView.findViewById(R.id.txt_wicket);
		TextView txtGivenRun = (TextView) convertView.findViewById(R.id.txt_geiven_run);
		
		
		
		// The header occupies position 0, so position 1 maps to element 0.
		info = mScoreList.get(position-1);
		
		
		txtBowlerName.setText(((FirstBowlingDataInfo)info).getBowlerName());
			
		txtOver.setText(((FirstBowlingDataInfo)info).getBowlerOver());
		txtMaiden.setText(((FirstBowlingDataInfo)info).getBowlerMaiden());
		txtEconomy.setText(((FirstBowlingDataInfo)info).getBowlerEcon());
		
		txtWicket.setText(((FirstBowlingDataInfo)info).getBowlerWicket());
		txtGivenRun.setText(((FirstBowlingDataInfo)info).getBowlerGivenRun());
		
		}
		
		return convertView;
	
	}
	@Override
	public void clean() {
		mContext = null;
		// Clearing also empties the list object held by whoever called setData.
		if(mScoreList !=null){
			mScoreList.clear();
			mScoreList = null;
		}
		mInflater = null;
	}

}
