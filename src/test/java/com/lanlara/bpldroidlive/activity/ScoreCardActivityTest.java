package com.lanlara.bpldroidlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlara.bpldroidlive.R;
import com.lanlara.bpldroidlive.StandIn;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScoreCardActivityTest {

	@Rule
	public StandIn.Server server = new StandIn.Server();

	private ActivityController<ScoreCardActivity> mController;

	private ActivityController<ScoreCardActivity> start() {
		mController = Robolectric.buildActivity(ScoreCardActivity.class).setup();
		return mController;
	}

	/** Stops the screen's widget poll, which would otherwise go on into the next tests. */
	@After
	public void stopPolling() {
		mController.pause();
	}

	@Before
	public void writeWidget() throws Exception {
		widget("Riders 120/3 (15 ov)", "Riders lead");
	}

	private void widget(String score, String status) throws Exception {
		server.write("get_widget.php", "{\"Widget\":{\"versus\":\"Sylhet Royals v Rangpur Riders\",\"score\":\"" + score
				+ "\",\"status\":\"" + status + "\"}}");
	}

	private static String batsmen(String team, String... names) {
		StringBuilder json = new StringBuilder("[");
		for (String name : names) {
			json.append(json.length() > 1 ? "," : "").append("{\"Name\":\"").append(name).append("\",\"Dismissal\":\"not out\",")
					.append("\"Run\":\"10\",\"ballface\":\"8\",\"Four\":\"1\",\"Six\":\"0\",\"SR\":\"125.00\",\"Teamtype\":\"").append(team).append("\"}");
		}
		return json.append("]").toString();
	}

	private static String bowlers(String... names) {
		StringBuilder json = new StringBuilder("[");
		for (String name : names) {
			json.append(json.length() > 1 ? "," : "").append("{\"Name\":\"").append(name)
					.append("\",\"over\":\"4\",\"Maiden\":\"0\",\"Givenrun\":\"30\",\"wicket\":\"1\",\"Economy\":\"7.50\"}");
		}
		return json.append("]").toString();
	}

	private void scorecard(String firstBatsmen, String firstBowlers, String secondBatsmen, String secondBowlers) throws Exception {
		scorecard("Sylhet Royals v Rangpur Riders", firstBatsmen, firstBowlers, secondBatsmen, secondBowlers);
	}

	private void scorecard(String title, String firstBatsmen, String firstBowlers, String secondBatsmen, String secondBowlers) throws Exception {
		server.write("bpl.php", "{\"Score\":{\"Match\":\"" + title + "\",\"Team1Batsman\":" + firstBatsmen
				+ ",\"Team1Bowler\":" + firstBowlers + ",\"Team2Batsman\":" + secondBatsmen + ",\"Team2Bowler\":" + secondBowlers + "}}");
	}

	private static String row(ListView list, int position, int id) {
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheFirstInningsThenTheSecondOnTopAfterRefresh() throws Exception {
		// Rangpur Riders bat first although the title names them second.
		scorecard(batsmen("Rangpur Riders", "Nasir Hossain", "Imrul Kayes"), bowlers("Shafiul Islam"), "[]", "[]");
		ScoreCardActivity activity = start().get();
		ListView list = (ListView) activity.findViewById(R.id.lst_score);
		StandIn.waitUntil("the scorecard", () -> list.getVisibility() == View.VISIBLE);

		assertEquals("Sylhet Royals v Rangpur Riders", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
		assertEquals(5, list.getAdapter().getCount());
		assertEquals("Rangpur Riders Batting", row(list, 0, R.id.txt_headerscore));
		assertEquals("Imrul Kayes", row(list, 2, R.id.txt_batsman));
		assertEquals("Sylhet Royals Bowling", row(list, 3, R.id.txt_headerbowling));
		assertEquals("Shafiul Islam", row(list, 4, R.id.txt_bowler));
		assertNull(list.getItemAtPosition(1));
		assertEquals("Score Update Finish", ShadowToast.getTextOfLatestToast());

		scorecard(batsmen("Rangpur Riders", "Nasir Hossain", "Imrul Kayes"), bowlers("Shafiul Islam"),
				batsmen("Sylhet Royals", "Mushfiqur Rahim (C)", "Mominul Haque"), bowlers("Abdur Razzak (C)"));
		activity.findViewById(R.id.btnRefresh).performClick();
		StandIn.waitUntil("the second innings", () -> list.getAdapter().getCount() == 10);

		assertEquals("Sylhet Royals Batting", row(list, 0, R.id.txt_headerscore));
		assertEquals("Mushfiqur Rahim (C)", row(list, 1, R.id.txt_batsman));
		assertEquals("Rangpur Riders Bowling", row(list, 3, R.id.txt_headerbowling));
		assertEquals("Rangpur Riders Batting", row(list, 5, R.id.txt_headerscore));
		assertEquals("Sylhet Royals Bowling", row(list, 8, R.id.txt_headerbowling));
	}

	@Test
	public void theWidgetPollShowsTheLiveScoreOrThatNoMatchIsOn() throws Exception {
		scorecard(batsmen("Rangpur Riders", "Nasir Hossain", "Imrul Kayes"), bowlers("Shafiul Islam"), "[]", "[]");
		ActivityController<ScoreCardActivity> controller = start();
		TextView score = (TextView) controller.get().findViewById(R.id.txtTitle);
		TextView status = (TextView) controller.get().findViewById(R.id.txtScore);
		StandIn.waitUntil("the live score", () -> status.getText().toString().equals("Riders lead"));
		assertEquals("Riders 120/3 (15 ov)", score.getText().toString());
		assertEquals(View.VISIBLE, score.getVisibility());

		widget("", "");
		controller.pause().resume();
		StandIn.waitUntil("no match", () -> status.getText().toString().equals("Currently No Match Available"));
		assertEquals(View.GONE, score.getVisibility());

		new File(server.data(), "get_widget.php").delete();
		controller.pause().resume();
		StandIn.waitUntil("the error dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().equals("Server does not respond"));
	}

	@Test
	public void aTeamNameWithAVAndAMatchNotStartedUnderATitleWithoutTwoTeamsBothShow() throws Exception {
		scorecard("Savar Stars v Rangpur Riders", batsmen("Savar Stars", "Anamul Haque", "Tamim Iqbal"), bowlers("Rubel Hossain"), "[]", "[]");
		ScoreCardActivity activity = start().get();
		ListView list = (ListView) activity.findViewById(R.id.lst_score);
		StandIn.waitUntil("the first innings", () -> list.getAdapter().getCount() == 5);
		assertEquals("Savar Stars Batting", row(list, 0, R.id.txt_headerscore));
		assertEquals("Rangpur Riders Bowling", row(list, 3, R.id.txt_headerbowling));

		TextView title = (TextView) activity.findViewById(R.id.txt_title);
		scorecard("Match 21", "[]", "[]", "[]", "[]");
		activity.findViewById(R.id.btnRefresh).performClick();
		StandIn.waitUntil("the new title", () -> title.getText().toString().equals("Match 21"));
	}
}
