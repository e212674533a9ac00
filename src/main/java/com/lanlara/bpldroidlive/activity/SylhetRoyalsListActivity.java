/*
 * Shows a fixed, hard-coded roster for one team, with no network request. initWidget finds the
 * list, the header layout and the team-name image. Each resume shows the header, sets the team
 * image, builds a fresh list of PlayerDataInfo records (name, country and role) and binds it to
 * the list through a new SMListAdapter. The other lifecycle hooks are left empty.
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

public class SylhetRoyalsListActivity extends SMBaseActitvity{
	
	/**
	 * These are filled by initWidget and onSMResumeActivity. The view fields must be set before
	 * resume runs, or the calls there would hit null.
	 */
	LinearLayout layoutPlyer;
	ArrayList<DataInfo> mPlayer;
	DataInfo mDataInfo;
	SMListAdapter mListAdapter;
    ListView listView;
    ImageView teamname;
    
    
	/**
	 * Nothing is set up on create; all roster work happens on resume.
	 */
	@Override
	protected void onSMCreateActivity(Bundle savedInstanceState)
			throws SMAppException {
	}

	@Override
	protected void onSMResumeActivity() throws SMAppException {
		
		// Makes the player-title layout visible and puts the team's name image in the header.
		layoutPlyer.setVisibility(View.VISIBLE);
		teamname.setImageResource(R.drawable.sylhet_royals_text);
		
		mDataInfo = new PlayerDataInfo();
		// A new list is made on every resume and replaces the old adapter, so the entries never
		// pile up across resumes.
		mPlayer = new ArrayList<DataInfo>();
	
		((PlayerDataInfo)mDataInfo).setName("Mushfiqur Rahim (C)");
		((PlayerDataInfo)mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo)mDataInfo).setStatus("Wicket keeper");
		// Each player gets its own new PlayerDataInfo before it is added; reusing one instance
		// would make every entry in the list show the last player's values.
		mPlayer.add(mDataInfo);
		
		// The same pattern repeats for each later player: a new PlayerDataInfo, three setters,
		// then an add.
		mDataInfo = new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Mominul Haque");
		((PlayerDataInfo)mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo)mDataInfo).setStatus("Left-hand bat");
		mPlayer.add(mDataInfo);
		
		mDataInfo = new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Imtiaz Hossain");
		((PlayerDataInfo)mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo)mDataInfo).setStatus("Right-hand batsman");
		mPlayer.add(mDataInfo);

		mDataInfo = new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Nazmul Hossain");
		((PlayerDataInfo)mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo)mDataInfo).setStatus("Right-arm medium-fast bowler");
		mPlayer.add(mDataInfo);
		
		mDataInfo = new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Nazmul Hossain Milon");
		((PlayerDataInfo)mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo)mDataInfo).setStatus("Right-hand bat");
		mPlayer.add(mDataInfo);
		
		mDataInfo = new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Shohag Gazi");
		((PlayerDataInfo)mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo)mDataInfo).setStatus("Right-arm offbreak bowler");
		mPlayer.add(mDataInfo);
		
		mDataInfo = new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Sohrawardy Shuvo");
		((PlayerDataInfo)mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo)mDataInfo).setStatus("Slow left-arm orthodox");
		mPlayer.add(mDataInfo);

		mDataInfo = new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Zupitar ghosh");
		((PlayerDataInfo)mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo)mDataInfo).setStatus("All Rounder");
		mPlayer.add(mDataInfo);

		mDataInfo = new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Paul Stirling");
		((PlayerDataInfo)mDataInfo).setCountry("New Zeland");
		((PlayerDataInfo)mDataInfo).setStatus("All Rounder");
		mPlayer.add(mDataInfo);
		
		mDataInfo = new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Andre Russell");
		((PlayerDataInfo)mDataInfo).setCountry("West Indies");
		((PlayerDataInfo)mDataInfo).setStatus("All Rounder");
		mPlayer.add(mDataInfo);
		
		mDataInfo = new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Dwayne Smith");
		((PlayerDataInfo)mDataInfo).setCountry("West Indies");
		((PlayerDataInfo)mDataInfo).setStatus("Right-hand bat");
		mPlayer.add(mDataInfo);
		
		mDataInfo = new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Tino Best");
		((PlayerDataInfo)mDataInfo).setCountry("West Indies");
		((PlayerDataInfo)mDataInfo).setStatus("Tino Best bowler");
		mPlayer.add(mDataInfo);
		
		mDataInfo = new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Hamilton Masakadza");
		((PlayerDataInfo)mDataInfo).setCountry("Zimbabwe");
		((PlayerDataInfo)mDataInfo).setStatus("Right-hand bat");
		mPlayer.add(mDataInfo);
		
		mDataInfo = new PlayerDataInfo();
		((PlayerDataInfo)mDataInfo).setName("Mohammad Nabi");
		((PlayerDataInfo)mDataInfo).setCountry("Afghanistan");
		((PlayerDataInfo)mDataInfo).setStatus("Right-arm offbreak bowler");
		mPlayer.add(mDataInfo);
		
		
		// The adapter is built with the application context and the finished list, then bound to
		// the list view, which replaces any adapter set on an earlier resume.
		mListAdapter = new SMListAdapter(getApplicationContext(), mPlayer);
		listView.setAdapter(mListAdapter);
		
	}

	/**
	 * There is no timer or task here, so pausing has nothing to stop.
	 */
	@Override
	protected void onSMPauseActivity() throws SMAppException {
		
	}

	@Override
	protected void onSMDestryActivity() throws SMAppException {
	}

	@Override
	protected View getBody() {
	
		// The player_list layout serves as the body that the base class shows.
		return mInflater.inflate(R.layout.player_list, null);
	 
	}

	@Override
	protected void initWidget() {
		
		// Views are looked up through the activity's findViewById, not through mBodyView as in the
		// score screen.
		listView = (ListView) findViewById(R.id.lstplayer);
		layoutPlyer = (LinearLayout) findViewById(R.id.layout_playertitle);
		teamname = (ImageView) findViewById(R.id.txt_team_title);
	}

	@Override
	protected void onMemoryClean() {
		
	}

	
	@Override
	protected void onHandleError(Throwable ex) {
	}
      

}
