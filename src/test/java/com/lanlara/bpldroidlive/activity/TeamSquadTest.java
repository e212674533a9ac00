package com.lanlara.bpldroidlive.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlara.bpldroidlive.R;
import com.lanlara.bpldroidlive.utility.PlayerList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeamSquadTest {

	/** Each squad's screen, title image, size and first player with his icon. */
	private static final Object[][] SQUADS = {
			{ BarisalBurnersListActivity.class, R.drawable.barisal_burners_text, 16, "Brad Hodge (C)", "England", "Right-hand bat", R.drawable.brad_hodge },
			{ ChittagongKingsListActivity.class, R.drawable.chittagong_kings_text, 17, "Mahmudullah (C)", "Bangladesh", "All Rounder", R.drawable.mahmudullah },
			{ DhakaGladiatorsListActivity.class, R.drawable.dhaka_gladiators_text, 20, "Mashrafe Mortaza (C)", "Bangladesh", "Right-arm fast-medium", R.drawable.mashrafe_mortaza },
			{ DurontoRajshahiListActivity.class, R.drawable.duronto_rajshahi_text, 17, "Simon Katich (C)", "Australia", "Left-hand bat", R.drawable.simon_katich },
			{ KhulnaRoyalBengalsListActivity.class, R.drawable.khulna_royal_bengals_text, 15, "Shahriar Nafees (C)", "Bangladesh", "Left-hand bat", R.drawable.shahriar_nafees },
			{ RangpurRidersListActivity.class, R.drawable.rangpur_riders_text, 16, "Abdur Razzak (C)", "Bangladesh", "Slow Left-arm orthodox", R.drawable.abdur_razzak },
			{ SylhetRoyalsListActivity.class, R.drawable.sylhet_royals_text, 14, "Mushfiqur Rahim (C)", "Bangladesh", "Wicket keeper", R.drawable.mushfiqur_rahim },
	};

	@Test
	public void eachSquadShowsItsTitleAndRoster() {
		for (Object[] squad : SQUADS) {
			@SuppressWarnings("unchecked")
			Activity activity = Robolectric.buildActivity((Class<? extends Activity>) squad[0]).setup().get();
			ImageView title = (ImageView) activity.findViewById(R.id.txt_team_title);
			assertEquals(squad[0].toString(), squad[1], shadowOf(title.getDrawable()).getCreatedFromResId());

			ListView list = (ListView) activity.findViewById(R.id.lstplayer);
			assertEquals(squad[0].toString(), squad[2], list.getAdapter().getCount());
			View row = list.getAdapter().getView(0, null, list);
			assertEquals(squad[3], ((TextView) row.findViewById(R.id.player_name)).getText().toString());
			assertEquals(squad[4], ((TextView) row.findViewById(R.id.palyer_country)).getText().toString());
			assertEquals(squad[5], ((TextView) row.findViewById(R.id.palyer_status)).getText().toString());
			ImageView icon = (ImageView) row.findViewById(R.id.player_icon);
			assertEquals(squad[6], shadowOf(icon.getDrawable()).getCreatedFromResId());
			for (int i = 1; i < list.getAdapter().getCount(); i++) {
				row = list.getAdapter().getView(i, null, list);
				String name = ((TextView) row.findViewById(R.id.player_name)).getText().toString();
				icon = (ImageView) row.findViewById(R.id.player_icon);
				assertEquals(name, PlayerList.getInstance().getPlayeIconId(name), shadowOf(icon.getDrawable()).getCreatedFromResId());
			}
		}
	}
}
