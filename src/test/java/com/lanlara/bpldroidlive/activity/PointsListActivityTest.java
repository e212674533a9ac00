/*
 * Checks the points table: one row per team in the feed with its numbers and flag, no_team for a
 * name the app has no flag for, and a row click that opens that team's squad screen. A feed that
 * is not valid JSON shows the error dialog and leaves the list empty.
 */
package com.lanlara.bpldroidlive.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlara.bpldroidlive.R;
import com.lanlara.bpldroidlive.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PointsListActivityTest {

	@Rule
	public StandIn.Server server = new StandIn.Server();

	/**
	 * Only the team name, matches played and net run rate vary; wins, losses, no results and
	 * points are the same in every row.
	 */
	private static String team(String name, String played, String nrr) {
		return "{\"country\":\"" + name + "\",\"match\":\"" + played + "\",\"win\":\"3\",\"loss\":\"1\",\"no_result\":\"0\","
				+ "\"point\":\"6\",\"nrr\":\"" + nrr + "\"}";
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void showsEachTeamsRowAndOpensItsSquad() throws Exception {
		server.write("points.php", "{\"point\":[" + team("Sylhet Royals", "4", "+0.640") + ","
				+ team("Mystery XI", "5", "-1.000") + "]}");
		PointsListActivity activity = Robolectric.buildActivity(PointsListActivity.class).setup().get();
		View header = activity.findViewById(R.id.row_points_child1);
		// The header is GONE in a freshly inflated layout, so finding it VISIBLE later shows that
		// the activity turned it on once data came in.
		assertEquals(View.GONE, activity.getLayoutInflater().inflate(R.layout.story, null).findViewById(R.id.row_points_child1).getVisibility());
		ListView list = (ListView) activity.findViewById(R.id.lststory);
		// The wait ends only when both teams are in the adapter.
		StandIn.waitUntil("the points table", () -> list.getAdapter().getCount() == 2);
		assertEquals(View.VISIBLE, header.getVisibility());

		View row = list.getAdapter().getView(0, null, list);
		assertEquals("4", text(row, R.id.txtplayed));
		assertEquals("3", text(row, R.id.txtwin));
		assertEquals("1", text(row, R.id.txtlost));
		assertEquals("0", text(row, R.id.txtnoresult));
		assertEquals("6", text(row, R.id.txtpoints));
		assertEquals("+0.640", text(row, R.id.txtnrr));
		ImageView flag = (ImageView) row.findViewById(R.id.imgflag);
		// A name that matches a known team gets that team's flag drawable.
		assertEquals(R.drawable.sylhet_royals, shadowOf(flag.getDrawable()).getCreatedFromResId());
		View unknown = list.getAdapter().getView(1, null, list);
		flag = (ImageView) unknown.findViewById(R.id.imgflag);
		// A name with no matching flag falls back to no_team.
		assertEquals(R.drawable.no_team, shadowOf(flag.getDrawable()).getCreatedFromResId());

		// A click on the first row starts the squad activity for that team.
		list.performItemClick(row, 0, 0);
		assertEquals(SylhetRoyalsListActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aFeedThatIsNotJsonShowsTheServerErrorDialog() throws Exception {
		// The body is cut off after the key, so parsing fails.
		server.write("points.php", "{\"point\": oops");
		PointsListActivity activity = Robolectric.buildActivity(PointsListActivity.class).setup().get();
		StandIn.waitUntil("the error dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Error:", shadowOf(dialog).getTitle().toString());
		// The message is matched exactly, spelling included.
		assertEquals("Internel error occured -100", shadowOf(dialog).getMessage().toString());
		// After the parse error the adapter holds no rows.
		assertEquals(0, ((ListView) activity.findViewById(R.id.lststory)).getAdapter().getCount());
	}
}
