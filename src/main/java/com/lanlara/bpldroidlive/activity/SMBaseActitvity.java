/*
 * Base screen that wraps the shared form_action frame around a body view supplied by each
 * subclass, and turns the Android lifecycle into SM hooks. onCreate creates the task manager and
 * inflater, attaches the body from getBody, then calls initWidget and onSMCreateActivity in that
 * order. Each hook that throws SMAppException has it passed to onHandleError. The class also
 * builds the loading and error dialogs by id, and showError lets code on any thread raise the
 * general error dialog with its own text.
 */
package com.lanlara.bpldroidlive.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lanlara.bpldroidlive.R;
import com.lanlara.bpldroidlive.exception.SMAppException;
import com.lanlara.bpldroidlive.task.SMAsyncTaskManager;
import com.lanlara.bpldroidlive.utility.BPLConstraints;

public abstract class	SMBaseActitvity 	extends Activity {

    /**
     * The view returned by getBody; it is null for screens with no body.
     */
    protected View mBodyView;
    
    /**
     * Created in onCreate before any hook runs, so subclasses can queue tasks from
     * onSMCreateActivity.
     */
    protected SMAsyncTaskManager	mTaskManager	=	null;
    
    protected LayoutInflater		mInflater		=	null;
    
    /**
     * Text for DLG_GEN_ERR; showError writes it and onPrepareDialog reads it.
     */
    String mDialogMessage = "";
    
    
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.form_action);
	        
	        mTaskManager	=	new SMAsyncTaskManager(getApplicationContext());
	        
	        mInflater	=	(LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        
	        LinearLayout formAction=(LinearLayout) this.findViewById(R.id.form_body);
	        // Runs after setContentView so that form_body exists; when getBody returns null
	        // nothing is added, and the frame stays empty.
	        mBodyView	=	getBody();
	        if(mBodyView!=null){
	        	formAction.addView(mBodyView);
	        }
	        // Must come after the body is attached, or findViewById in subclasses would not find
	        // the body's views.
	        initWidget();
	        // Only SMAppException is caught here; any other exception from a hook is not passed to
	        // onHandleError.
	        try {
	        	onSMCreateActivity(savedInstanceState);
			} catch (SMAppException err) {
				onHandleError(err);
				
			}
	    }
	    
	    @Override
	    protected void onResume() {
	    	super.onResume();
	    	try {
	    		onSMResumeActivity();
			} catch (SMAppException err) {
				onHandleError(err);
			}
	    }
	    
	    @Override
	    protected void onPause() {
	    	super.onPause();
	    	try {
	    		onSMPauseActivity();
			} catch (SMAppException err) {
				onHandleError(err);
			}
	    }
	    
	    @Override
	    protected void onDestroy() {
	    	super.onDestroy();
	    	try {
	    		onSMDestryActivity();
			} catch (SMAppException err) {
				onHandleError(err);
			}
	    }
	    
	    
	    protected abstract void onMemoryClean();
	    
	    protected abstract void onHandleError(Throwable ex);
	    
	    protected abstract View getBody();
	    
	    protected abstract void initWidget();
	    
	    protected abstract void onSMCreateActivity(Bundle savedInstanceState)throws SMAppException;
	    
	    protected abstract void onSMResumeActivity()throws SMAppException;
	    
	    protected abstract void onSMPauseActivity()throws SMAppException;
	    
	    protected abstract void onSMDestryActivity()throws SMAppException;
	    
	    /**
	     * Package-level entry points that forward to the abstract hooks.
	     */
	    void handleError(Throwable ex){
	    	onHandleError(ex);
	    }
	    
	    void memoryClean(){
	    	onMemoryClean();
	    }
	    
	    
	    /**
	     * Dialog ids: DLG_PROGRESS is a cancelable loading spinner, DLG_GEN_ERR an error that only
	     * closes itself, DLG_LINK_PARSE_ERR an error that also closes the screen.
	     */
	    @Override
	    protected Dialog onCreateDialog(int id) {
	    	Dialog dialog;
	        AlertDialog.Builder builder = new AlertDialog.Builder( this);
	    	switch(id) {  
	        case BPLConstraints.DLG_PROGRESS:  
	        	// ProgressDialog.show puts the spinner on screen at once, and returns it so the
	        	// activity can manage it under this id.
	        	final ProgressDialog pdial = ProgressDialog.show(this,"","Loading...Please Wait.");				
	        	dialog	=	pdial;
				pdial.getWindow().clearFlags( WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				// Cancelling the spinner, for example with back, closes the whole screen, not just
				// the dialog.
				pdial.setCancelable(true);
				pdial.setOnCancelListener(new DialogInterface.OnCancelListener() {
					
					@Override
					public void onCancel(DialogInterface arg0) {
						finish();
					}
				});
	            break;
	        case BPLConstraints.DLG_GEN_ERR: 
	            builder.setTitle("Error:");
	            // Default text only; onPrepareDialog replaces it with mDialogMessage before each
	            // show.
	            builder.setMessage("Server does not respond")
	            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int id) {
	                	dismissDialog(BPLConstraints.DLG_GEN_ERR);
	                }
	            });
	            dialog = builder.create();
	            break;
	        case BPLConstraints.DLG_LINK_PARSE_ERR: 
	            builder.setTitle("Error:");
	            // onPrepareDialog does not change this dialog, so it always shows this fixed text.
	            builder.setMessage("Server does not respond")
	            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int id) {
	                	dismissDialog(BPLConstraints.DLG_LINK_PARSE_ERR);
	                	finish();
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
	    protected void onPrepareDialog(int id, Dialog dialog) {
	        
	        if (id == BPLConstraints.DLG_GEN_ERR) {				
	        	AlertDialog promptDialog = (AlertDialog)dialog;
	            // This dialog is created once and reused, so its text is replaced here on every
	            // show with the latest mDialogMessage.
	            promptDialog.setMessage(mDialogMessage);
	        }
	        super.onPrepareDialog(id, dialog);
	    }
	    
	    private void setDialogMessage(String smg){
	    	mDialogMessage = smg;
	    }
	    
	    /**
	     * The message is stored on the calling thread, and the show is posted to the UI thread, so
	     * task callbacks running on other threads can call this.
	     */
	    protected void showError(final String err){
	    	setDialogMessage(err);
	    	this.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					SMBaseActitvity.this.showDialog(BPLConstraints.DLG_GEN_ERR);
					
				}
			});
	    	
	    }
}
