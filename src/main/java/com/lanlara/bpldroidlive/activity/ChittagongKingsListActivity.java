/*
 * Shows the seventeen-player squad of one team under its title image. The title row and image are
 * set once in onSMCreateActivity. onSMResumeActivity rebuilds the player list from literal values
 * and binds a new adapter each time the screen comes back. initWidget must have looked up the
 * three views before either hook runs, and teardown only calls the empty onMemoryClean.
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

public class ChittagongKingsListActivity extends SMBaseActitvity {

	ImageView teamname;
	LinearLayout layoutPlyer;
	ListView listView;
	ArrayList<DataInfo> mPlayer;
	DataInfo mDataInfo;
	SMListAdapter mListAdapter;

	@Override
	protected void onSMCreateActivity(Bundle arg0) throws SMAppException {

		// Needs initWidget to have run first; before that, layoutPlyer and teamname are still
		// null.
		layoutPlyer.setVisibility(View.VISIBLE);
		teamname.setImageResource(R.drawable.chittagong_kings_text);
	}

	@Override
	protected void onSMResumeActivity() throws SMAppException {

		// Each player gets its own new PlayerDataInfo before its setters run, so the list holds
		// seventeen distinct objects, not one object added seventeen times.
		mDataInfo = new PlayerDataInfo();
		// A new list on each resume means that returning to the screen replaces the roster instead
		// of appending a second copy.
		mPlayer = new ArrayList<DataInfo>();
		((PlayerDataInfo)mDataInfo).setName("Mahmudullah (C)");
		((PlayerDataInfo)mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo)mDataInfo).setStatus("All Rounder");
		
		mPlayer.add(mDataInfo);
		
		mDataInfo = new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Enamul Haque Jr");
		((PlayerDataInfo)mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo)mDataInfo).setStatus(" Slow left-arm orthodox");
		
		mPlayer.add(mDataInfo);
		
		
		mDataInfo = new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Arafat Sunny");
		((PlayerDataInfo)mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo)mDataInfo).setStatus("Slow left-arm orthodox");
		
		mPlayer.add(mDataInfo);
		
		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Naeem Islam");
		((PlayerDataInfo)mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo)mDataInfo).setStatus("All Rounder");
		mPlayer.add(mDataInfo);
		
		
		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Rubel Hossain");
		((PlayerDataInfo)mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo)mDataInfo).setStatus("Right-arm medium-fast bowler");
		
		mPlayer.add(mDataInfo);
		
		
		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Quazi Nurul Hasan");
		((PlayerDataInfo)mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo)mDataInfo).setStatus("All Rounder");
		
		mPlayer.add(mDataInfo);
		
		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Faisal Hossain");
		((PlayerDataInfo)mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo)mDataInfo).setStatus("Left-hand bat");
		mPlayer.add(mDataInfo);
		
		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Marshall Ayub");
		((PlayerDataInfo)mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo)mDataInfo).setStatus("All Rounder");
		
		mPlayer.add(mDataInfo);
		
		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Aftab Ahmed");
		((PlayerDataInfo)mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo)mDataInfo).setStatus("Right-hand bat");
		
		mPlayer.add(mDataInfo);
		
		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Ravi Bopara");
		((PlayerDataInfo)mDataInfo).setCountry("England");
		((PlayerDataInfo)mDataInfo).setStatus("Right-hand bat");
		
		
		
		mPlayer.add(mDataInfo);
		
		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Dwayne Bravo");
		((PlayerDataInfo)mDataInfo).setCountry("West Indies");
		((PlayerDataInfo)mDataInfo).setStatus("All Rounder");
		
		mPlayer.add(mDataInfo);
		
		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Jacob Oram");
		((PlayerDataInfo)mDataInfo).setCountry("New Zealand");
		((PlayerDataInfo)mDataInfo).setStatus("All Rounder");
		
		mPlayer.add(mDataInfo);
		
		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Ryan ten Doeschate");
		((PlayerDataInfo)mDataInfo).setCountry("Netherlands");
		((PlayerDataInfo)mDataInfo).setStatus("All Rounder");
		
		mPlayer.add(mDataInfo);
		
		
		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Kevon Cooper");
		((PlayerDataInfo)mDataInfo).setCountry("West Indies");
		((PlayerDataInfo)mDataInfo).setStatus("All Rounder");
		
		mPlayer.add(mDataInfo);
		
		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Brendan Taylor");
		((PlayerDataInfo)mDataInfo).setCountry("Zimbabwe");
		((PlayerDataInfo)mDataInfo).setStatus("Wicket keeper");
		
		mPlayer.add(mDataInfo);
		
		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Jason Roy");
		((PlayerDataInfo)mDataInfo).setCountry("England");
		((PlayerDataInfo)mDataInfo).setStatus("Right-hand bat");
		
		mPlayer.add(mDataInfo);
		
		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Taskin Ahmed");
		((PlayerDataInfo)mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo)mDataInfo).setStatus("Right-arm fast-medium bowler");
		
		mPlayer.add(mDataInfo);
		
		// Replaces any adapter left from an earlier resume. The application context is passed
		// here, not the activity.
		mListAdapter = new SMListAdapter(
				getApplicationContext(), mPlayer);
		listView.setAdapter(mListAdapter);

	}

	@Override
	protected void onSMPauseActivity() throws SMAppException {

	}

	@Override
	protected void onSMDestryActivity() throws SMAppException {
		// Hands cleanup to onMemoryClean, which in this class does nothing.
		onMemoryClean();

	}

	@Override
	protected View getBody() {
		
		return mInflater.inflate(R.layout.player_list, null);
	}

	@Override
	protected void initWidget() {

		// These lookups are made on the activity, so they need the inflated body to be part of the
		// activity's view hierarchy by this point.
		listView = (ListView) findViewById(R.id.lstplayer);
		layoutPlyer = (LinearLayout) findViewById(R.id.layout_playertitle);
		teamname = (ImageView) findViewById(R.id.txt_team_title);
	}

	@Override
	protected void onHandleError(Throwable arg0) {

	}

	@Override
	protected void onMemoryClean() {

	}

}
