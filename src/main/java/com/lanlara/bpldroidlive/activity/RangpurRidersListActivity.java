/*
 * Shows a fixed roster of sixteen players as a list under a team title image. The base class
 * attaches the body from getBody, then runs initWidget to look up the views, then
 * onSMCreateActivity to show the header. On every resume the roster is rebuilt into a new list and
 * handed to a new adapter. Each player is a PlayerDataInfo with a name, country and playing role.
 */
package com.lanlara.bpldroidlive.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lanlara.bpldroidlive.R;
import com.lanlara.bpldroidlive.adapter.SMListAdapter;
import com.lanlara.bpldroidlive.data.DataInfo;
import com.lanlara.bpldroidlive.data.PlayerDataInfo;
import com.lanlara.bpldroidlive.exception.SMAppException;

import java.util.ArrayList;

public class RangpurRidersListActivity extends SMBaseActitvity{
	
	/**
	 * Found in initWidget; onSMResumeActivity gives it a new adapter each time.
	 */
	ListView		listView;
	
	/**
	 * Scratch reference that points at the row currently being filled in; it ends up holding the
	 * last player added.
	 */
	DataInfo		mDataInfo;
	
	/**
	 * Rows for the adapter, in the order they appear on screen.
	 */
	ArrayList<DataInfo> mPlayer;
	
	SMListAdapter	mListAdapter;
	ImageView teamname;
	
	LinearLayout layoutPlyer;

	@Override
	protected void onSMCreateActivity(Bundle savedInstanceState)
			throws SMAppException {
		// Safe to touch these views here because the base class runs initWidget before
		// onSMCreateActivity.
		layoutPlyer.setVisibility(View.VISIBLE);
		teamname.setImageResource(R.drawable.rangpur_riders_text);

	}

	@Override
	protected void onSMResumeActivity() throws SMAppException {
		// A new list is built on each resume, so coming back to the screen replaces the rows
		// instead of adding a second copy of all sixteen.
		mDataInfo	=	new PlayerDataInfo();
		mPlayer		=	new ArrayList<DataInfo>();
		
		((PlayerDataInfo) mDataInfo).setName("Abdur Razzak (C)");
		((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo) mDataInfo).setStatus("Slow Left-arm orthodox");
		mPlayer.add(mDataInfo);
		
		// A fresh object is needed for each row; reusing one instance would leave every entry
		// pointing at the same object, so every row would show the last player.
		mDataInfo = new PlayerDataInfo();
		
		((PlayerDataInfo) mDataInfo).setName("Nasir Hossain");
		((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo) mDataInfo).setStatus("Right hand batsman");
		mPlayer.add(mDataInfo);
		
		mDataInfo = new PlayerDataInfo();
		
		((PlayerDataInfo) mDataInfo).setName("Junayed Siddique");
		((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo) mDataInfo).setStatus("Left-hand bat");
		mPlayer.add(mDataInfo);
		
		mDataInfo = new PlayerDataInfo();
		
		((PlayerDataInfo) mDataInfo).setName("Imrul Kayes");
		((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo) mDataInfo).setStatus("Left-hand bat");
		mPlayer.add(mDataInfo);
		
		mDataInfo = new PlayerDataInfo();

		((PlayerDataInfo) mDataInfo).setName("Dhiman Ghosh");
		((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo) mDataInfo).setStatus("Wicket keeper");
		mPlayer.add(mDataInfo);

		mDataInfo = new PlayerDataInfo();
		
		((PlayerDataInfo) mDataInfo).setName("Tapash Ghosh");
		((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo) mDataInfo).setStatus("All Rounder");
		mPlayer.add(mDataInfo);
		
		mDataInfo = new PlayerDataInfo();
		
		((PlayerDataInfo) mDataInfo).setName("Samshur rahaman");
		((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo) mDataInfo).setStatus("Right-hand bat");
		mPlayer.add(mDataInfo);
		
		mDataInfo = new PlayerDataInfo();
		
		((PlayerDataInfo) mDataInfo).setName("Kevin O’ Brien");
		((PlayerDataInfo) mDataInfo).setCountry("Ireland");
		((PlayerDataInfo) mDataInfo).setStatus("All Rounder");
		mPlayer.add(mDataInfo);
		
		mDataInfo = new PlayerDataInfo();
		
		((PlayerDataInfo) mDataInfo).setName("Fidel Edwards");
		((PlayerDataInfo) mDataInfo).setCountry("West Indies");
		((PlayerDataInfo) mDataInfo).setStatus("Right-arm fast bowler");
		mPlayer.add(mDataInfo);
		
		mDataInfo = new PlayerDataInfo();
		
		((PlayerDataInfo) mDataInfo).setName("Amit Majumder");
		((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo) mDataInfo).setStatus("Left-hand bat");
		mPlayer.add(mDataInfo);
		
		mDataInfo = new PlayerDataInfo();
		
		((PlayerDataInfo) mDataInfo).setName("Amit Kumar");
		((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo) mDataInfo).setStatus("All Rounder");
		mPlayer.add(mDataInfo);
		
		mDataInfo = new PlayerDataInfo();
		
		((PlayerDataInfo) mDataInfo).setName("Mehdi Hasan");
		((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo) mDataInfo).setStatus("Right-hand bat");
		mPlayer.add(mDataInfo);
		
		mDataInfo = new PlayerDataInfo();
		
		((PlayerDataInfo) mDataInfo).setName("Mohammad Sharif");
		((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo) mDataInfo).setStatus("Right-arm medium-fast bowler");
		mPlayer.add(mDataInfo);
		
		mDataInfo = new PlayerDataInfo();
		
		((PlayerDataInfo) mDataInfo).setName("James Pattinson");
		((PlayerDataInfo) mDataInfo).setCountry("Australia");
		((PlayerDataInfo) mDataInfo).setStatus("Right-arm fast-medium bowler");
		mPlayer.add(mDataInfo);
		
		mDataInfo = new PlayerDataInfo();
		
		((PlayerDataInfo) mDataInfo).setName("Tapash Baisya");
		((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo) mDataInfo).setStatus("Right-arm fast-medium bowler");
		mPlayer.add(mDataInfo);
		
		mDataInfo = new PlayerDataInfo();
		
		((PlayerDataInfo) mDataInfo).setName("Niall O'Brien");
		((PlayerDataInfo) mDataInfo).setCountry("Ireland");
		((PlayerDataInfo) mDataInfo).setStatus("Right-hand bat");
		mPlayer.add(mDataInfo);
		
		// The adapter is built from the list that was just filled, so it always sees all sixteen
		// rows.
		mListAdapter = new SMListAdapter(getApplicationContext(), mPlayer);
		listView.setAdapter(mListAdapter);

	}

	@Override
	protected void onSMPauseActivity() throws SMAppException {

	}

	@Override
	protected void onSMDestryActivity() throws SMAppException {

	}

	@Override
	protected View getBody() {
		// Inflated with no parent; the base class adds the returned view to its form_body
		// container.
		return mInflater.inflate(R.layout.player_list, null);
	}

	@Override
	protected void initWidget() {
		// These ids must be in the player_list layout, which is already attached at this point; a
		// missing id gives null, and onSMCreateActivity would then fail on it.
		listView = (ListView)findViewById(R.id.lstplayer);
		layoutPlyer = (LinearLayout) findViewById(R.id.layout_playertitle);
		teamname = (ImageView) findViewById(R.id.txt_team_title);
	}

	@Override
	protected void onHandleError(Throwable ex) {

	}

	@Override
	protected void onMemoryClean() {

	}

}
