/*
 * Shows a fixed squad of sixteen players for one team in a list, under a team title image.
 * initWidget looks up the list, the title row and the title image. Each time the screen resumes,
 * onSMResumeActivity shows the title row, sets the image, rebuilds the whole player list from
 * literal values and attaches a new adapter. Nothing is loaded from outside, so changing the squad
 * means editing the entries here.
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

public class BarisalBurnersListActivity extends SMBaseActitvity {

	ImageView teamname;
	LinearLayout layoutPlyer;
	ListView listView;
	/**
	 * Rebuilt from scratch on every resume, so entries never pile up across pause and resume.
	 */
	ArrayList<DataInfo> mPlayer;
	/**
	 * A scratch reference reused for each player in turn; after the resume hook it points at the
	 * last player added.
	 */
	DataInfo mDataInfo;
	SMListAdapter mListAdapter;

	@Override
	protected void onSMCreateActivity(Bundle arg0) throws SMAppException {

	}

	@Override
	protected void onSMResumeActivity() throws SMAppException {
		// Relies on initWidget having assigned these views before the first resume, because they
		// are null until then.
		layoutPlyer.setVisibility(View.VISIBLE);
		teamname.setImageResource(R.drawable.barisal_burners_text);

		// A new PlayerDataInfo is created before each group of setters; reusing one object would
		// fill the list with sixteen references to the same last-set player.
		mDataInfo = new PlayerDataInfo();
		// Creating the list here, not when the field is declared, gives each resume an empty list
		// to fill.
		mPlayer = new ArrayList<DataInfo>();
		((PlayerDataInfo) mDataInfo).setName("Brad Hodge (C)");
		((PlayerDataInfo) mDataInfo).setCountry("England");
		((PlayerDataInfo) mDataInfo).setStatus("Right-hand bat");

		mPlayer.add(mDataInfo);

		mDataInfo = new PlayerDataInfo();
		((PlayerDataInfo) mDataInfo).setName("Shafiul Islam");
		((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo) mDataInfo).setStatus("Right-arm fast-medium Bowler");

		mPlayer.add(mDataInfo);

		mDataInfo = new PlayerDataInfo();
		((PlayerDataInfo) mDataInfo).setName("Elias Sunny");
		((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo) mDataInfo)
				.setStatus("Slow left-arm orthodox Bowler");

		mPlayer.add(mDataInfo);

		mDataInfo = new PlayerDataInfo();
		((PlayerDataInfo) mDataInfo).setName("Shuvagata Hom");
		((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo) mDataInfo).setStatus("Right-hand bat");

		mPlayer.add(mDataInfo);
		
		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo) mDataInfo).setName("Shabbir Rahman");
		((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo) mDataInfo).setStatus("Right-hand bat");

		mPlayer.add(mDataInfo);
		
		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo) mDataInfo).setName("Ifthikar Ahmed");
		((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo) mDataInfo).setStatus("All Rounder");
		
		mPlayer.add(mDataInfo);
		
		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo) mDataInfo).setName("Jubair Ahmed");
		((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo) mDataInfo).setStatus("Right-hand bat");
		
		mPlayer.add(mDataInfo);

		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo) mDataInfo).setName("Alauddin Babu");
		((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo) mDataInfo).setStatus("All Rounder");
		
		mPlayer.add(mDataInfo);
		
		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo) mDataInfo).setName("Al Amin");
		((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo) mDataInfo).setStatus("Right-arm medium-fast bownler");
		
		mPlayer.add(mDataInfo);
		
		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo) mDataInfo).setName("Nazmul Apu");
		((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo) mDataInfo).setStatus("Slow Left-Arm Orthodox");
		
		mPlayer.add(mDataInfo);
		
		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo) mDataInfo).setName("Sunil Narine");
		((PlayerDataInfo) mDataInfo).setCountry("West Indies");
		((PlayerDataInfo) mDataInfo).setStatus("Right-arm offbreak bowler");
		
		mPlayer.add(mDataInfo);
		
		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo) mDataInfo).setName("Alok Kapali");
		((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo) mDataInfo).setStatus("All Rounder");
		
		mPlayer.add(mDataInfo);
		
		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo) mDataInfo).setName("Azhar Mahmood");
		((PlayerDataInfo) mDataInfo).setCountry("Australia");
		((PlayerDataInfo) mDataInfo).setStatus("All Rounder");
		
		mPlayer.add(mDataInfo);
		
		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo) mDataInfo).setName("Phil Mustard");
		((PlayerDataInfo) mDataInfo).setCountry("England");
		((PlayerDataInfo) mDataInfo).setStatus("Wicket Keeper");
		
		mPlayer.add(mDataInfo);
		
		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo) mDataInfo).setName("Kabir Ali");
		((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
		((PlayerDataInfo) mDataInfo).setStatus("Right-arm medium-fast");
		
		mPlayer.add(mDataInfo);
		
		mDataInfo= new PlayerDataInfo();
		((PlayerDataInfo) mDataInfo).setName("Joe Denly");
		((PlayerDataInfo) mDataInfo).setCountry("England");
		((PlayerDataInfo) mDataInfo).setStatus("Right-hand bat");
		
		mPlayer.add(mDataInfo);

		// Each resume builds a new adapter over the new list instead of updating the old one. The
		// application context is passed here, not the activity.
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

		// The same player_list layout as the other team screen; initWidget expects the three ids
		// it looks up to exist in it.
		return mInflater.inflate(R.layout.player_list, null);
	}

	@Override
	protected void initWidget() {

		// These lookups use the activity's own findViewById, so they succeed only once the
		// inflated body is part of the activity's window.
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
