/*
 * Shows a list of stories fetched over the network. On create it shows the progress dialog and
 * queues a single story task for STORY_URL. NewsTaskCallback then either reports the error or
 * hands the returned list to the base class through setDataList, and it dismisses the dialog on
 * every outcome. Resume and destroy set and clear the static application-alive flag shared with
 * the other screens.
 */
package com.lanlara.bpldroidlive.activity;

import android.os.Bundle;
import android.util.Log;

import com.lanlara.bpldroidlive.data.DataInfo;
import com.lanlara.bpldroidlive.exception.SMAppException;
import com.lanlara.bpldroidlive.task.SMAsyncTaskCallback;
import com.lanlara.bpldroidlive.task.SMAsyncTaskFactory;
import com.lanlara.bpldroidlive.task.SMAsyncTaskParameter;
import com.lanlara.bpldroidlive.utility.BPLConstraints;

import java.util.ArrayList;

public class StoryListActivity extends AbsListActivity {

    @Override
    protected void onSMCreateActivity(Bundle savedInstanceState) throws SMAppException {
        // The superclass's create step runs before the request is queued.
        super.onSMCreateActivity(savedInstanceState);
       
        // Dialog is shown before queueing; the callbacks dismiss it on error, success and cancel.
        progressDialogStart();
        SMAsyncTaskParameter param = new SMAsyncTaskParameter();
        param.put("url", getUrl());
        // The story task is looked up by its factory id; the task manager runs it and reports back
        // through NewsTaskCallback.
        mTaskManager.setTaskInQ(SMAsyncTaskFactory.ID_GET_STORY_TASK, param, new NewsTaskCallback());
        mTaskManager.startTaskQ();
       
    }
    
    @Override
    protected void onSMResumeActivity() throws SMAppException {
    	super.onSMResumeActivity();
    	// Sets the shared flag back to true, which onSMDestryActivity clears.
    	if(!BPLConstraints.isApplicationAlive.get()){
    		BPLConstraints.isApplicationAlive.set(true);
    	}
    }
    
    
    /*********************************************************
     * onSMDestryActivity
     *********************************************************/
    @Override
    protected void onSMDestryActivity() throws SMAppException {
    	// onMemoryClean is empty here, so destroy only clears the shared flag and logs.
    	onMemoryClean();
    	BPLConstraints.isApplicationAlive.set(false);
   	 	Log.d("d","App Dead");
    }
    

    /*********************************************************
     * getUrl
     *********************************************************/
    protected String getUrl() {
    	
        return BPLConstraints.STORY_URL;
    }

    /*********************************************************
     * onMemoryClean
     *********************************************************/
    @Override
    protected void onMemoryClean() {
       
    	
    }
    
    @Override
    public boolean isNeedCheckVisible() {
        // Answers true to the base class's visibility check for this screen.
        return true;
    }
    
    class NewsTaskCallback implements SMAsyncTaskCallback {
        @SuppressWarnings("unchecked")
        @Override
        public void notifyTaskFinished(int taskID, SMAsyncTaskParameter param) {
            
            // "er" is read as a Boolean; when it is true, "er_type" holds the text for showError.
            boolean isError = (Boolean) param.get("er");
            
            if(isError) {
                Log.d(getClass().getSimpleName(), "Show Message");
                String ex = param.get("er_type").toString();
                showError(ex);
            }
            
            else {
                // The stories arrive in param under "STORY_DATA_LIST" and go straight to the base
                // class's setDataList.
                ArrayList<DataInfo> mListData = (ArrayList<DataInfo>) param.get("STORY_DATA_LIST");
            	setDataList(mListData);
            }
            
            // The dialog is dismissed on both the error and the success path, matching the
            // progressDialogStart in create.
            progressDialogDismiss();
            
            Log.d(getClass().getSimpleName(), "NewsTaskCallback notifyTaskFinished");
        }

        @Override
        public void notifyTaskCancelled(int taskID, SMAsyncTaskParameter param) {
            Log.d(getClass().getSimpleName(), "NewsTaskCallback notifyTaskCancelled");
            progressDialogDismiss();
        }
    }
   
}
