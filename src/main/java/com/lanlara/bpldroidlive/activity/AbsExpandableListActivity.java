/*
 * Shows a three-group expandable schedule whose children come from the static lists filled by
 * ScheduleJasonParser. initWidget first binds an adapter over the still-empty mGroupsList and
 * mChildsList. Later, setDataList fills in the group names, maps each name to a parser list, binds
 * a fresh adapter and opens the last group. The lifecycle hooks do nothing, and the progress
 * dialog helpers are there to wrap loading.
 */
package com.lanlara.bpldroidlive.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import com.lanlara.bpldroidlive.R;
import com.lanlara.bpldroidlive.adapter.SMExpandableListAdapter;
import com.lanlara.bpldroidlive.data.MatchScheduleDetailInfo;
import com.lanlara.bpldroidlive.exception.SMAppException;
import com.lanlara.bpldroidlive.parser.ScheduleJasonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class AbsExpandableListActivity extends SMBaseActitvity {

	SMExpandableListAdapter mExpandableListAdapter = null;
	ExpandableListView mExpandableListView = null;
	
	/**
	 * Group names in display order; each name's position is the group index that expandGroup uses.
	 */
	ArrayList<String> mGroupsList = new ArrayList<String>();
	/**
	 * Keys must match the mGroupsList entries exactly, since the adapter is given both collections
	 * and looks children up by group name.
	 */
	Map<String, ArrayList<MatchScheduleDetailInfo>> mChildsList = new HashMap<String, ArrayList<MatchScheduleDetailInfo>>(); 
	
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

	
	
	protected void progressDialogStart(){
		
		mProgressDialog = new ProgressDialog(this, R.style.ProgressDialogTheme);
		mProgressDialog.setMessage("Loading...Please Wait.");
		mProgressDialog.show();
		mProgressDialog.setCancelable(true);
	    mProgressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		
	}
	
	/**
	 * Works only after progressDialogStart has run, because mProgressDialog is assigned only
	 * there.
	 */
	protected void progressDialogDismiss(){
		mProgressDialog.dismiss();		

	}
	
	
	
	
	@Override
	protected View getBody() {
		
		return mInflater.inflate(R.layout.schedule, null);
	}

	@Override
	protected void initWidget() {
		
		SMExpandableListAdapter accExpAdapter = new SMExpandableListAdapter(this, mGroupsList, mChildsList); 
		
		// Looks the list up inside mBodyView, so the body view must already be set when initWidget
		// runs.
		mExpandableListView = (ExpandableListView) mBodyView.findViewById(R.id.ExpandableListView01);
        
		mExpandableListView.setAdapter(accExpAdapter);
	}

	@Override
	protected void onMemoryClean() {

	}

	@Override
	protected void onHandleError(Throwable arg0) {
		
	}
	
	protected void setDataList(){
		mGroupsList.add("Round");
		mGroupsList.add("Semi Final");
		mGroupsList.add("Final");
		
		
		
		// The map stores references to the parser's static lists, so this screen shows whatever
		// those lists hold when the adapter reads them.
		mChildsList.put("Round",ScheduleJasonParser.mRoundScheduleList);
		
		
		mChildsList.put("Semi Final",ScheduleJasonParser.mSemifinalScheduleList);
		
		
		mChildsList.put("Final",ScheduleJasonParser.mFinalScheduleList);
		
		
		
		
		
		SMExpandableListAdapter ssExpAdapter = new SMExpandableListAdapter(this, mGroupsList, mChildsList); 
		
		mExpandableListView.setAdapter(ssExpAdapter);
		//autoexpand
		mExpandableListView.expandGroup(2);		
	}

}
