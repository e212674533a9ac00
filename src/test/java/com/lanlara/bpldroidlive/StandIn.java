package com.lanlara.bpldroidlive;

import static org.junit.Assert.fail;

import com.lanlara.bpldroidlive.utility.BPLConstraints;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowLooper;

import server.LeagueServer;

/**
 * Runs the app against the league server stand-in in this process.
 */
public final class StandIn {

	private StandIn() {
	}

	/** A test's own stand-in, on a free port, serving a temporary folder. */
	public static class Server extends ExternalResource {
		private final TemporaryFolder mFolder = new TemporaryFolder();
		private HttpServer mServer;

		@Override
		protected void before() throws Throwable {
			mFolder.create();
			mServer = start(0, mFolder.getRoot());
		}

		@Override
		protected void after() {
			// Stops serving before its folder is deleted.
			mServer.stop(0);
			mFolder.delete();
		}

		public File data() {
			return mFolder.getRoot();
		}

		/** The address of a page or file of this stand-in. */
		public String url(String path) {
			return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/" + path;
		}

		/** Writes a feed or file of this stand-in's data folder. */
		public void write(String page, String content) throws IOException {
			Files.write(new File(data(), page).toPath(), content.getBytes(StandardCharsets.UTF_8));
		}
	}

	/**
	 * Starts the stand-in on 127.0.0.1 (port 0 takes a free one) serving dataDir, and points each
	 * BPLConstraints URL at the same page there.
	 */
	public static HttpServer start(int port, File dataDir) throws IOException {
		// The BPLConstraints URLs are static, so every later request in this JVM goes to the
		// newest server.
		HttpServer server = LeagueServer.start(port, dataDir);
		String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		BPLConstraints.COMMENT_ADD_BASE_URL = local(BPLConstraints.COMMENT_ADD_BASE_URL, base);
		BPLConstraints.STORY_URL = local(BPLConstraints.STORY_URL, base);
		BPLConstraints.SCHEDULE_URL = local(BPLConstraints.SCHEDULE_URL, base);
		BPLConstraints.POINTS_URL = local(BPLConstraints.POINTS_URL, base);
		BPLConstraints.SCORE_URL = local(BPLConstraints.SCORE_URL, base);
		BPLConstraints.CHATING_URL = local(BPLConstraints.CHATING_URL, base);
		BPLConstraints.WIDGET_SCORE_URL = local(BPLConstraints.WIDGET_SCORE_URL, base);
		return server;
	}

	private static String local(String url, String base) {
		// Keeps only the path after the host, so a URL with path android/points.php becomes base
		// plus android/points.php. A URL already pointed here matches too, so a later start
		// re-points it.
		return base + url.replaceFirst("^http://[^/]+/", "");
	}

	/** Runs the main looper until condition holds, failing after 20 s. */
	public static void waitUntil(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			// Runs what background tasks posted to the main thread, so the check below sees their
			// results.
			ShadowLooper.idleMainLooper();
			if (condition.getAsBoolean()) {
				return;
			}
			// The condition is tested before the deadline, so it still gets one check past 20 s.
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			try {
				// Gives background threads time to progress between checks.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
