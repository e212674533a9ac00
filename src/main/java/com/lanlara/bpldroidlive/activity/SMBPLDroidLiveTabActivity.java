/*
 * Sets up the app's five tabs: story, score card, schedule, points and live chat. Each tab is
 * registered with a label, an icon and the activity it opens, in this call order. The ad listener
 * callbacks do nothing.
 */
package com.lanlara.bpldroidlive.activity;

import com.google.ads.Ad;
import com.google.ads.AdRequest;
import com.lanlara.bpldroidlive.R;

public class SMBPLDroidLiveTabActivity extends SMAbsTabActivity {
	@Override
	protected void setTabs() {
		addTab("Story", R.drawable.tab_story, StoryListActivity.class);
		addTab("Score Card", R.drawable.tab_score, ScoreCardActivity.class);
		addTab("Schedule", R.drawable.tab_schedule, ScheduleListActivity.class);
		addTab("Points", R.drawable.tab_points, PointsListActivity.class);
		addTab("Live Chat", R.drawable.tab_chat, LiveChatActivity.class);
	}

	@Override
	public void onDismissScreen(Ad arg0) {

	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {

	}

	@Override
	public void onLeaveApplication(Ad arg0) {

	}

	@Override
	public void onPresentScreen(Ad arg0) {

	}

	@Override
	public void onReceiveAd(Ad arg0) {

	}

}
