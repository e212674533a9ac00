package com.lanlara.bpldroidlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlara.bpldroidlive.R;
import com.lanlara.bpldroidlive.StandIn;
import com.lanlara.bpldroidlive.utility.BPLConstraints;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScheduleListActivityTest {

	@Rule
	public StandIn.Server server = new StandIn.Server();

	private static String match(String date, String one, String two) {
		return "{\"date\":\"" + date + "\",\"team1\":\"" + one + "\",\"team2\":\"" + two + "\",\"time\":\"18:00\",\"stadium\":\"Mirpur\"}";
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static int logo(View row, int id) {
		return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void showsTheThreeGroupsWithTheirMatchesAndTheFinalOpen() throws Exception {
		server.write("bpl_schedule.php", "{\"Schedule\":{\"GroupMatch\":[" + match("17 Jan", "Dhaka Gladiators", "Rangpur Riders")
				+ "," + match("18 Jan", "Sylhet Royals", "Barisal Burners") + "],\"SemiFinal\":[" + match("10 Feb", "Dhaka Gladiators", "Sylhet Royals")
				+ "],\"Final\":[" + match("12 Feb", "To be decided", "Khulna Royal Bengals") + "]}}");
		BPLConstraints.isApplicationAlive.set(false);
		ActivityController<ScheduleListActivity> controller = Robolectric.buildActivity(ScheduleListActivity.class).setup();
		ScheduleListActivity activity = controller.get();
		assertTrue(BPLConstraints.isApplicationAlive.get());
		ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.ExpandableListView01);
		StandIn.waitUntil("the schedule", () -> list.getExpandableListAdapter().getGroupCount() == 3);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();

		String[] groups = { "Round", "Semi Final", "Final" };
		int[] sizes = { 2, 1, 1 };
		for (int g = 0; g < groups.length; g++) {
			View row = adapter.getGroupView(g, false, null, list);
			assertEquals(groups[g], text(row, R.id.TextViewGroup));
			assertEquals(sizes[g], adapter.getChildrenCount(g));
		}
		assertFalse(list.isGroupExpanded(0));
		assertFalse(list.isGroupExpanded(1));
		assertTrue(list.isGroupExpanded(2));

		View match = adapter.getChildView(0, 1, false, null, list);
		assertEquals("18 Jan", text(match, R.id.txtMatchDate));
		assertEquals("Sylhet Royals", text(match, R.id.txtTeam1));
		assertEquals("Barisal Burners", text(match, R.id.txtTeam2));
		assertEquals("18:00", text(match, R.id.txtMatchTime));
		assertEquals("Mirpur", text(match, R.id.txtMatchPlace));
		assertEquals(R.drawable.sylhet_royals, logo(match, R.id.imageView1));
		assertEquals(R.drawable.barisal_burners, logo(match, R.id.imageView2));

		View last = adapter.getChildView(2, 0, true, null, list);
		assertEquals("To be decided", text(last, R.id.txtTeam1));
		assertEquals(R.drawable.no_team, logo(last, R.id.imageView1));
		assertEquals(R.drawable.khulna_royal_bengals, logo(last, R.id.imageView2));

		controller.pause().stop().destroy();
		assertFalse(BPLConstraints.isApplicationAlive.get());
	}
}
