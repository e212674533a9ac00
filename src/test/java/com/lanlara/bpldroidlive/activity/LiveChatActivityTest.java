/*
 * Drives LiveChatActivity through one session: the name dialog and its check, the empty-comment
 * check, sending after another user's message is already on the server, and the bubble side and
 * colour of each row. It then checks the live-score header, which is shown for a score, hidden for
 * an empty one, and replaced by the error dialog once the widget feed is gone.
 */
package com.lanlara.bpldroidlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlara.bpldroidlive.R;
import com.lanlara.bpldroidlive.StandIn;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LiveChatActivityTest {

	@Rule
	public StandIn.Server server = new StandIn.Server();

	/**
	 * Writes the widget feed with the given score; an empty score is used below to hide the
	 * header.
	 */
	private void widget(String score) throws Exception {
		server.write("get_widget.php", "{\"Widget\":{\"versus\":\"Sylhet Royals v Rangpur Riders\",\"score\":\"" + score
				+ "\",\"status\":\"Riders lead\"}}");
	}

	/**
	 * side indexes the rules array of RelativeLayout.LayoutParams, so the check passes only when
	 * that alignment rule is set to TRUE.
	 */
	private static void assertBubble(View row, String text, int side, int bubble) {
		assertEquals(text, ((TextView) row.findViewById(R.id.txtName)).getText().toString());
		View chat = row.findViewById(R.id.layout_chat);
		assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) chat.getLayoutParams()).getRules()[side]);
		assertEquals(bubble, shadowOf(chat.getBackground()).getCreatedFromResId());
	}

	@Test
	public void namesTheUserSendsAndShowsTheChatWithTheLiveScore() throws Exception {
		widget("Riders 120/3");
		ActivityController<LiveChatActivity> controller = Robolectric.buildActivity(LiveChatActivity.class).setup();
		LiveChatActivity activity = controller.get();
		Button send = (Button) activity.findViewById(R.id.send);
		EditText comment = (EditText) activity.findViewById(R.id.comment);

		// With no name saved yet, the first click on send opens the name dialog instead of
		// sending.
		send.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText name = (EditText) dialog.findViewById(R.id.set_name);
		// OK with an empty name sets an error on the field and leaves the dialog open.
		dialog.findViewById(R.id.btn_ok).performClick();
		assertEquals("Please Enter Name", name.getError().toString());
		name.setText("Sam Lee");
		dialog.findViewById(R.id.btn_ok).performClick();
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		assertEquals("Sam Lee", preferences.getString("Name", ""));
		// CodeName begins with the typed name but is not equal to it, so something is added after
		// the name.
		String codeName = preferences.getString("CodeName", "");
		assertTrue(codeName.startsWith("Sam Lee"));
		assertNotEquals("Sam Lee", codeName);
		assertEquals("send", send.getText().toString());
		assertFalse(dialog.isShowing());

		send.performClick();
		// An empty comment only sets an error, and nothing is posted.
		assertEquals("Please enter text to send chat", comment.getError().toString());

		// Another user's message is posted straight to the server, so the chat holds two rows. The
		// row shows the name without its trailing digits.
		String other = server.url("android/bplserverend/update_chat.php?name=Rita12345&message=Hi%20all");
		try (InputStream in = new URL(other).openStream()) {
			in.readAllBytes();
		}
		// The & and # check that the text comes back whole after it goes into the request URL.
		comment.setText("Tea & cake #2");
		send.performClick();
		ListView list = (ListView) activity.findViewById(R.id.lst_chat);
		StandIn.waitUntil("the chat", () -> list.getAdapter().getCount() == 2);
		// Another user's row is aligned left on an orange bubble, and the user's own row right on
		// a green one.
		assertBubble(list.getAdapter().getView(0, null, list), "Rita : Hi all", RelativeLayout.ALIGN_PARENT_LEFT, R.drawable.speech_bubble_orange);
		assertBubble(list.getAdapter().getView(1, null, list), "Sam Lee : Tea & cake #2", RelativeLayout.ALIGN_PARENT_RIGHT, R.drawable.speech_bubble_green);

		View header = activity.findViewById(R.id.chatheader);
		StandIn.waitUntil("the live score", () -> header.getVisibility() == View.VISIBLE);
		assertEquals("Riders 120/3", ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());
		widget("");
		// Pausing and resuming makes the activity fetch the widget feed again.
		controller.pause().resume();
		StandIn.waitUntil("no live score", () -> header.getVisibility() == View.GONE);

		// With the feed file deleted, the next fetch fails and the activity shows the "Server does
		// not respond" dialog.
		new File(server.data(), "get_widget.php").delete();
		controller.pause().resume();
		StandIn.waitUntil("the error dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().equals("Server does not respond"));
		// Stops the polls, which would otherwise go on into the next tests.
		controller.pause();
	}
}
