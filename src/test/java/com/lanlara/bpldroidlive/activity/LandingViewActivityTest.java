/*
 * Checks the splash screen: it loads the story and points feeds from a StandIn server into
 * SMDataHolder, finishes, and starts the tab screen. One test covers two good feeds, and the other
 * a points feed that is not valid JSON.
 */
package com.lanlara.bpldroidlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanlara.bpldroidlive.StandIn;
import com.lanlara.bpldroidlive.data.StoryDataInfo;
import com.lanlara.bpldroidlive.utility.SMDataHolder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LandingViewActivityTest {

	@Rule
	public StandIn.Server server = new StandIn.Server();

	@Before
	public void writeFeeds() throws Exception {
		// Both feeds are written before any activity starts, so the splash reads them on its first
		// request.
		server.write("bplNews.php", "{\"bpl_news\":[{\"news_pic\":\"x.png\",\"news_title\":\"Opening day\",\"news_details\":\"d\"}]}");
		server.write("points.php", "{\"point\":[{\"country\":\"Sylhet Royals\",\"match\":\"1\",\"win\":\"1\","
				+ "\"loss\":\"0\",\"no_result\":\"0\",\"point\":\"2\",\"nrr\":\"+1.0\"}]}");
		// SMDataHolder is a singleton that lives across tests, so its data is invalidated to make
		// the statuses come from this run only.
		SMDataHolder.getInstance().inValidAll();
	}

	private Intent openSplashUntilItMovesOn(LandingViewActivity splash) {
		StandIn.waitUntil("the tab screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
		// The splash finishes itself as it starts the next screen.
		assertTrue(splash.isFinishing());
		return shadowOf(splash).getNextStartedActivity();
	}

	@Test
	public void storesBothFeedsThenOpensTheTabScreen() {
		LandingViewActivity splash = Robolectric.buildActivity(LandingViewActivity.class).setup().get();
		Intent next = openSplashUntilItMovesOn(splash);

		assertEquals(SMBPLDroidLiveTabActivity.class.getName(), next.getComponent().getClassName());
		SMDataHolder holder = SMDataHolder.getInstance();
		// A status of 2 means the feed was read and stored; the second test shows 0 when parsing
		// fails.
		assertEquals(2, holder.getStoryDataInitStatus());
		assertEquals(2, holder.getPointsDataInitStatus());
		assertEquals("Opening day", ((StoryDataInfo) holder.getStoryData().get(0)).getTitle());
		assertEquals(1, holder.getPointsyData().size());
	}

	@Test
	public void aFeedThatIsNotJsonLeavesItsStatusAtZeroAndTheTabsStillOpen() throws Exception {
		// This overwrites only the points feed written in writeFeeds, so the story feed still
		// loads.
		server.write("points.php", "{ this is not json");
		LandingViewActivity splash = Robolectric.buildActivity(LandingViewActivity.class).setup().get();
		Intent next = openSplashUntilItMovesOn(splash);

		assertEquals(SMBPLDroidLiveTabActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(2, SMDataHolder.getInstance().getStoryDataInitStatus());
		assertEquals(0, SMDataHolder.getInstance().getPointsDataInitStatus());
	}
}
