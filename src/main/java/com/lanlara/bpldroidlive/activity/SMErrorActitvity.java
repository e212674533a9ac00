/*
 * Error screen with no body that shows a fixed "internal error" dialog on every resume; pressing
 * OK closes the screen. On create it reads the "er_m" extra, logs it, cuts it into chunks of 102
 * characters, and joins the chunks back with "  seperator  " after each one. The joined text stays
 * in a field; the dialog text does not come from it.
 */
package com.lanlara.bpldroidlive.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.lanlara.bpldroidlive.exception.SMAppException;

import java.util.ArrayList;
import java.util.List;

public class SMErrorActitvity extends SMBaseActitvity{

		static final int  ERR_DLG=0;
		private String	errMessage;
		private List<String> msgList;
		
		
		@Override
		protected void onSMCreateActivity(Bundle savedInstanceState)
				throws SMAppException {
			errMessage=getIntent().getStringExtra("er_m");
			Log.d(getClass().getSimpleName(), errMessage);
			// A 250-character message gives three chunks, of 102, 102 and 46 characters. An empty
			// message gives no chunks, so errMessage ends up empty.
			splitEqually(errMessage, 102);
			errMessage = "";
			// The separator follows every chunk, including the last, so three chunks are followed
			// by three separators.
			for(String m :msgList){
				errMessage += m;
				errMessage += "  seperator  ";
			}
		}
		
		/**
		 * Splits text into pieces of size characters, and only the last piece may be shorter. The
		 * list is rebuilt on each call.
		 */
		public void splitEqually(String text, int size) {
		    // Give the list the right capacity to start with.
		    msgList = new ArrayList<String>((text.length() + size - 1) / size);

		    for (int start = 0; start < text.length(); start += size) {
		        msgList.add(text.substring(start, Math.min(text.length(), start + size)));
		    }
		}

		@Override
		protected void onSMResumeActivity() throws SMAppException {
			// Called on every resume; because the dialog is managed under ERR_DLG, it is created
			// once and then reused.
			showDialog(ERR_DLG);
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

		@Override
		protected void onMemoryClean() {

		}
		
		Activity getActivity(){
			return this;
		}
		
		
		@Override
		protected Dialog onCreateDialog(int id) {
			Dialog dialog;
			AlertDialog.Builder builder = new AlertDialog.Builder( getActivity());
			switch(id) {  
			case ERR_DLG: 
				builder.setTitle("Error!");
				builder.setMessage("Sorry for inconvenience.Internal error occurs.")
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// Finishing the screen also takes down the dialog that was shown from it.
						finish();
						dismissDialog(ERR_DLG);
					}
				});
				dialog = builder.create();
				break;
			default:  
				dialog = super.onCreateDialog(id);
			}
			return dialog;
		}
		
		@Override
		protected void onPrepareDialog(int id, Dialog d) {
			super.onPrepareDialog(id, d);
		}

}
