package com.lanlara.bpldroidlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlara.bpldroidlive.R;
import com.lanlara.bpldroidlive.StandIn;
import com.lanlara.bpldroidlive.db.ImageDatabaseManager;
import com.lanlara.bpldroidlive.utility.ImageLoader;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryListActivityTest {

	@Rule
	public StandIn.Server server = new StandIn.Server();

	private static ImageView icon(View row) {
		return (ImageView) row.findViewById(R.id.story_icon);
	}

	/** True when view shows the red story picture. */
	private static boolean isPicture(ImageView view) {
		return view.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) == Color.rgb(200, 40, 40);
	}

	@Test
	public void showsEachStoryAndKeepsItsDownloadedPicture() throws Exception {
		String picture = server.url("pic.png");
		server.write("bplNews.php", "{\"bpl_news\":[{\"news_pic\":\"" + picture + "\",\"news_title\":\"Final tonight\","
				+ "\"news_details\":\"Gates open at five.\"},{\"news_pic\":\"" + picture + "\",\"news_title\":\"Tickets\",\"news_details\":\"Sold out.\"}]}");

		StoryListActivity activity = Robolectric.buildActivity(StoryListActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.lststory);
		StandIn.waitUntil("the stories", () -> list.getAdapter().getCount() == 2);

		View first = list.getAdapter().getView(0, null, list);
		View second = list.getAdapter().getView(1, null, list);
		assertEquals("Final tonight", ((TextView) first.findViewById(R.id.story_title)).getText().toString());
		assertEquals("\tGates open at five.", ((TextView) first.findViewById(R.id.story_description)).getText().toString());
		assertEquals(R.drawable.list_even, shadowOf(first.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.list_odd, shadowOf(second.getBackground()).getCreatedFromResId());

		// The picture is not on the server yet.
		assertEquals(R.drawable.no_image, shadowOf(icon(first).getDrawable()).getCreatedFromResId());
		Files.copy(new File("stubs/server/data/story1.png").toPath(), new File(server.data(), "pic.png").toPath());
		StandIn.waitUntil("the picture", () -> isPicture(icon(list.getAdapter().getView(0, null, list))));

		String kept = new ImageDatabaseManager(activity).getPath(picture);
		assertNotNull(kept);
		assertTrue(new File(kept).isFile());

		// Shown again from the kept file alone: the server has the picture no longer.
		Files.delete(new File(server.data(), "pic.png").toPath());
		ImageView again = new ImageView(activity);
		new ImageLoader(activity).displayImage(picture, again, false);
		assertTrue(isPicture(again));
	}
}
