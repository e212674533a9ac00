/*
 * Sets a process-wide default handler for uncaught exceptions when the application starts, before
 * any activity is created.
 */
package com.lanlara.bpldroidlive.activity;

import android.app.Application;

import com.lanlara.bpldroidlive.exception.SMUncaughtExceptionHandler;

public class SMApplication extends Application {

	@Override
	public void onCreate() {
		Thread.setDefaultUncaughtExceptionHandler(new SMUncaughtExceptionHandler(getApplicationContext()));
		super.onCreate();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}

	

}
