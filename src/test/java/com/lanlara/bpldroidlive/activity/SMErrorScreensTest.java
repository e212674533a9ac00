package com.lanlara.bpldroidlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import com.lanlara.bpldroidlive.exception.SMUncaughtExceptionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SMErrorScreensTest {

	@Test
	public void anUncaughtExceptionOpensTheCrashReportThatOkCloses() {
		Application app = RuntimeEnvironment.getApplication();
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		assertTrue(handler instanceof SMUncaughtExceptionHandler);

		handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(SMErrorActitvity.class.getName(), intent.getComponent().getClassName());
		assertTrue(intent.getStringExtra("er_m").contains("IllegalStateException: boom"));

		SMErrorActitvity activity = Robolectric.buildActivity(SMErrorActitvity.class, intent).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Sorry for inconvenience.Internal error occurs.", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void theErrorMessageScreenShowsItsMessageAndOkClosesIt() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SMErrorHandalerActivity.class)
				.putExtra("ErrorMessage", "Feed unavailable");
		SMErrorHandalerActivity activity = Robolectric.buildActivity(SMErrorHandalerActivity.class, intent).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Feed unavailable", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
	}
}
