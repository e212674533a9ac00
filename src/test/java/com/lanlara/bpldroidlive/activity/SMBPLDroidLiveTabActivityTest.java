package com.lanlara.bpldroidlive.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.lanlara.bpldroidlive.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SMBPLDroidLiveTabActivityTest {

	@Test
	public void showsTheFiveTabsInOrderEachOpeningItsScreen() {
		SMBPLDroidLiveTabActivity activity = Robolectric.buildActivity(SMBPLDroidLiveTabActivity.class).setup().get();
		TabHost tabHost = activity.getTabHost();
		String[] labels = { "Story", "Score Card", "Schedule", "Points", "Live Chat" };
		int[] icons = { R.drawable.tab_story, R.drawable.tab_score, R.drawable.tab_schedule, R.drawable.tab_points, R.drawable.tab_chat };
		Class<?>[] screens = { StoryListActivity.class, ScoreCardActivity.class, ScheduleListActivity.class,
				PointsListActivity.class, LiveChatActivity.class };

		for (int i = 0; i < labels.length; i++) {
			tabHost.setCurrentTab(i);
			TabHost.TabSpec spec = shadowOf(tabHost).getCurrentTabSpec();
			View indicator = shadowOf(spec).getIndicatorAsView();
			assertEquals(labels[i], ((TextView) indicator.findViewById(R.id.title)).getText().toString());
			ImageView icon = (ImageView) indicator.findViewById(R.id.icon);
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
			assertEquals(screens[i].getName(), shadowOf(spec).getContentAsIntent().getComponent().getClassName());
		}
	}
}
