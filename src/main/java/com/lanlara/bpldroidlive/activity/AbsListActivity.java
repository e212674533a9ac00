/*
 * Base for single-list screens. initWidget binds an SMListAdapter over mDataList in the story
 * layout and registers this activity as both the adapter's decorator and the row click listener.
 * Subclasses then pass rows through setDataList, which swaps the adapter's data and refreshes it.
 * Clicking a row that holds a PointsDataInfo opens the squad screen for that row's team. The
 * progress dialog helpers wrap loading.
 */
package com.lanlara.bpldroidlive.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.lanlara.bpldroidlive.R;
import com.lanlara.bpldroidlive.adapter.SMListAdapter;
import com.lanlara.bpldroidlive.data.DataInfo;
import com.lanlara.bpldroidlive.data.PointsDataInfo;
import com.lanlara.bpldroidlive.exception.SMAppException;
import com.lanlara.bpldroidlive.listener.SMListAdapterDecorator;

import java.util.ArrayList;

public abstract class AbsListActivity extends SMBaseActitvity implements
		SMListAdapterDecorator, OnItemClickListener {

	SMListAdapter mSMListAdapter = null;
	protected ListView mListView = null;
	
	/**
	 * Shared with the adapter and used by onItemClick to find the clicked row, so both must see
	 * the same list.
	 */
	ArrayList<DataInfo> mDataList;
	ProgressDialog mProgressDialog;

	
	@Override
	protected void onSMCreateActivity(Bundle arg0) throws SMAppException {
	}

	@Override
	protected void onSMResumeActivity() throws SMAppException {

	}

	@Override
	protected void onSMPauseActivity() throws SMAppException {

	}

	@Override
	protected void onSMDestryActivity() throws SMAppException {

	}

	final ArrayList<DataInfo> getDataList() {
		return mDataList;
	}

	/**
	 * Must be called after initWidget, because mSMListAdapter stays null until then; the adapter
	 * is given the same list reference that this activity keeps.
	 */
	protected void setDataList(ArrayList<DataInfo> list) {
		this.mDataList = list;
		mSMListAdapter.setData(mDataList);
		mSMListAdapter.notifyDataSetChanged();
	}

	protected void progressDialogStart() {

		mProgressDialog = new ProgressDialog(this, R.style.ProgressDialogTheme);
		mProgressDialog.setMessage("Loading...Please Wait.");
		mProgressDialog.show();
		mProgressDialog.setCancelable(true);
	    mProgressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

	}

	/**
	 * Valid only after progressDialogStart has assigned mProgressDialog.
	 */
	protected void progressDialogDismiss() {
		mProgressDialog.dismiss();

	}

	@Override
	public boolean isNeedCheckVisible() {
		return false;
	}

	@Override
	protected View getBody() {

		return mInflater.inflate(R.layout.story, null);
	}

	@Override
	protected void initWidget() {
		Log.d(getClass().getSimpleName(),"AbsListActivity called initWidget");
		// getDataList() returns whatever mDataList holds at this point, which is null unless a
		// subclass assigned it before initWidget; later rows arrive through setDataList.
		mSMListAdapter = new SMListAdapter(this, getDataList());
		// The adapter calls back into this activity through SMListAdapterDecorator, for example
		// through isNeedCheckVisible above.
		mSMListAdapter.setListDecorator(this);
		mListView = (ListView) mBodyView.findViewById(R.id.lststory);
		mListView.setAdapter(mSMListAdapter);
		mListView.setOnItemClickListener(this);

	}

	@Override
	protected void onMemoryClean() {

	}

	@Override
	protected void onHandleError(Throwable arg0) {

	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position,
			long id) {
		// position indexes mDataList directly, so the adapter's rows must keep the same order as
		// this list.
		DataInfo dataInfo = mDataList.get(position);
		// Rows of any other DataInfo type ignore the click.
		if (dataInfo instanceof PointsDataInfo) {
			String team_name=((PointsDataInfo)dataInfo).getTeamName();
			
			// The team name is compared, ignoring case, against seven fixed names; a name that
			// matches none of them opens nothing.
			if(team_name.equalsIgnoreCase("Barisal Burners")){
				
				Intent  twint = new Intent(AbsListActivity.this,BarisalBurnersListActivity.class);
				startActivity(twint);
			}
			else if(team_name.equalsIgnoreCase("Chittagong Kings")){
				Intent  twint = new Intent(AbsListActivity.this,ChittagongKingsListActivity.class);
				startActivity(twint);
			}
			
			else if(team_name.equalsIgnoreCase("Dhaka Gladiators")){
				Intent  twint = new Intent(AbsListActivity.this,DhakaGladiatorsListActivity.class);
				startActivity(twint);
			}
			
			else if(team_name.equalsIgnoreCase("Duronto Rajshahi")){
				Intent  twint = new Intent(AbsListActivity.this,DurontoRajshahiListActivity.class);
				startActivity(twint);
			}
			
			else if(team_name.equalsIgnoreCase("Khulna Royal Bengals")){
				Intent  twint = new Intent(AbsListActivity.this,KhulnaRoyalBengalsListActivity.class);
				startActivity(twint);
			}
			
			else if(team_name.equalsIgnoreCase("Sylhet Royals")){
				Intent  twint = new Intent(AbsListActivity.this,SylhetRoyalsListActivity.class);
				startActivity(twint);
			}
			
			else if(team_name.equalsIgnoreCase("Rangpur Riders")){
				Intent  twint = new Intent(AbsListActivity.this,RangpurRidersListActivity.class);
				startActivity(twint);
			}
		}
	}
	
	/**
	 * Static, so every instance of every subclass shares one value.
	 */
	public static int height;
	
}
