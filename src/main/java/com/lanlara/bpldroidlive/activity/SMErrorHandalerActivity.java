/*
 * Shows the text of the "ErrorMessage" extra in an alert once, when the screen is created, and
 * closes the screen when Ok is pressed. The screen has no body view. The dialog is built and shown
 * directly rather than through a dialog id, so onCreateDialog and onPrepareDialog play no part.
 */
package com.lanlara.bpldroidlive.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.lanlara.bpldroidlive.exception.SMAppException;

public class SMErrorHandalerActivity extends SMBaseActitvity {

	private String	errMessage;
	
	@Override
	protected void onSMCreateActivity(Bundle savedInstanceState)
			throws SMAppException {
		errMessage=getIntent().getStringExtra("ErrorMessage");
		// Calls the private String overload below, not Activity.showDialog(int).
		showDialog(errMessage);
	}

	@Override
	protected void onSMResumeActivity() throws SMAppException {
	}

	@Override
	protected void onSMPauseActivity() throws SMAppException {

	}

	@Override
	protected void onSMDestryActivity() throws SMAppException {

	}

	@Override
	protected View getBody() {
		return null;
	}

	@Override
	protected void initWidget() {

	}

	@Override
	protected void onHandleError(Throwable ex) {

	}
	
	private void showDialog(String errMessage){
		// A dialog needs an activity context to get a window token.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(errMessage)
		.setNeutralButton("Ok", new DialogInterface.OnClickListener() {						
			public void onClick(DialogInterface dialog, int which) {
				
				finish();
			}
		});	
		AlertDialog alertDialog = builder.create();
		// Shown once, on create; it stays up while the screen pauses and resumes.
		alertDialog.show();
	}

	@Override
	protected void onMemoryClean() {
		
	}

}
