package com.lanlara.bpldroidlive.exception;

import android.content.Context;
import android.content.Intent;

import com.lanlara.bpldroidlive.activity.SMErrorActitvity;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class SMUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
	
	/**
	 * Extra key under which the stack trace text is passed to SMErrorActitvity.
	 */
	public static final String KEY_ERROR_MSG = "er_m"; 
	private Context mContext;
	private String expDetail ;
	
	public SMUncaughtExceptionHandler(Context ctx){
		mContext = ctx;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {

		// result receives the stack trace as the error report
		final Writer result = new StringWriter();
		final PrintWriter printWriter = new PrintWriter(result);
		ex.printStackTrace(printWriter);
		printWriter.close();
		expDetail = result.toString();

		// The application context is used so the handler does not depend on a live activity.
		Intent intent = new Intent(mContext.getApplicationContext(),
				SMErrorActitvity.class);

		// needed when starting an activity from a non-activity context
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// The whole stack trace goes into the intent; a very long trace makes a large extra.
		intent.putExtra(KEY_ERROR_MSG, expDetail);

		// start the activity
		mContext.getApplicationContext().startActivity(intent);

		// kill process
		android.os.Process.killProcess(android.os.Process.myPid()); 

	}
}
