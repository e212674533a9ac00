/*
 * Shows a match scorecard plus a current-score line that refreshes once a minute. On create it
 * queues a score task, and its callback reads the parsed match held in static fields of
 * ScoreJasonParser. It works out which team batted first and loads the four batting and bowling
 * adapters that one MergeAdapter stacks into a single list. While the screen is resumed, a
 * java.util.Timer posts to the main-thread Handler to queue a widget-score task; mIsFinished keeps
 * at most one widget request queued at a time, and the widget callback fills the header text.
 * Pausing cancels the timer, and destroying detaches the adapters and clears the shared
 * application-alive flag.
 */
package com.lanlara.bpldroidlive.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlara.bpldroidlive.R;
import com.lanlara.bpldroidlive.adapter.BattingAdapter;
import com.lanlara.bpldroidlive.adapter.BowlingAdapter;
import com.lanlara.bpldroidlive.adapter.MergeAdapter;
import com.lanlara.bpldroidlive.data.ScoreWidgetDataInfo;
import com.lanlara.bpldroidlive.exception.SMAppException;
import com.lanlara.bpldroidlive.parser.ScoreJasonParser;
import com.lanlara.bpldroidlive.task.SMAsyncTaskCallback;
import com.lanlara.bpldroidlive.task.SMAsyncTaskFactory;
import com.lanlara.bpldroidlive.task.SMAsyncTaskParameter;
import com.lanlara.bpldroidlive.utility.BPLConstraints;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class ScoreCardActivity extends AbsListActivity implements View.OnClickListener{

	 /**
	  * Dialog id passed to showDialog, onCreateDialog and dismissDialog so that all three refer to
	  * the same loading dialog.
	  */
	 private static final int DLG_PROGRESS   = 8;
    
    Timer mTimer;
    TimerTask mTimerTask;
    /**
     * Created with no Looper argument, so it binds to the thread that builds the activity (the
     * main thread), where the timer's posted work must run to touch views.
     */
    final Handler handler = new Handler();
    
    private TextView txtMatchTitle;
    private TextView txtTiltle;
    private TextView txtScore;
    private TextView txtCurrent;
    private ImageButton btnRefresh;
    
    String mTeamOne, mTeamTwo;
    
    MergeAdapter mMergeAdapter;
    BattingAdapter battingScore1;
    BattingAdapter battingScore2;
    BowlingAdapter bowlingScore1;
    BowlingAdapter bowlingScore2;
    Context context;
   
    ListView lstViewScore;
    
	private RelativeLayout scoreHeader;
	
	/**
	 * Starts true so the first timer tick may send a widget request. Queueing a request clears it,
	 * and the widget callbacks (finish or cancel) and ScoreTaskCallback's cancel set it back.
	 */
	private AtomicBoolean mIsFinished = new AtomicBoolean(true);

	
	
	/*********************************************************
     * onSMCreateActivity
     *********************************************************/
    @Override
    protected void onSMCreateActivity(Bundle savedInstanceState) throws SMAppException {
      
    	// The full scorecard is requested once here; later reloads come only from the refresh
    	// button, not from the timer.
    	updateScore();
    	
    }

    
    
   

    /*********************************************************
     * getUrl
     *********************************************************/
    protected String getUrl() {
        return BPLConstraints.SCORE_URL;
    }
    
    /**
     * Calls stopTimer first so that repeated resumes never leave two timers running. A cancelled
     * java.util.Timer cannot be scheduled again, so a new Timer and TimerTask are built on each
     * start. The task runs on the timer's own thread and only posts to handler, so the dialog,
     * views and task queue are touched on the main thread.
     */
    private void startTimer() {
        stopTimer();
        
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            
            @Override
            public void run() {
                handler.post(new Runnable() {
                    
                    @Override
                    public void run() {
                    	
                        // only queue a new widget request once the previous one is done
                        if(mIsFinished.get()) {
                        	 // The dialog is shown before the request is queued;
                        	 // WidgetScoreTaskCallback dismisses it on both finish and cancel.
                        	 showDialog(DLG_PROGRESS);
                            SMAsyncTaskParameter param = new SMAsyncTaskParameter();
                            param.put("url", BPLConstraints.WIDGET_SCORE_URL);
                            mTaskManager.setTaskInQ(SMAsyncTaskFactory.ID_GET_WIDGETSCORE_TASK, param, new WidgetScoreTaskCallback());
                            // The flag is cleared before startTaskQ, so a callback that finished
                            // during that call would still leave it true rather than have it
                            // overwritten.
                            mIsFinished.set(false);
                            mTaskManager.startTaskQ();
                        }
                    }
                });
            }
        };
        
        // First tick after 300 ms, then one every 60 * 1000 = 60000 ms for as long as the activity
        // stays resumed.
        mTimer.schedule(mTimerTask, 300, 60 * 1000);
    }
    
    /*********************************************************
     * stopTimer
     *********************************************************/
    private void stopTimer() {
        // Cancels and purges the timer, then drops both references so startTimer can rebuild them;
        // calling it when nothing is running does nothing.
        if(mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        if(mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }
    
    /*********************************************************
     * onSMResumeActivity
     *********************************************************/
    @Override
    protected void onSMResumeActivity() throws SMAppException {
    	
    	// Restores the static flag that onSMDestryActivity clears, so it reads true again whenever
    	// this screen is in front.
    	if(!BPLConstraints.isApplicationAlive.get()){
    		BPLConstraints.isApplicationAlive.set(true);
    		Log.d("d","App Alive");
    	}
    	startTimer();
    	
    }
    
    /*********************************************************
     * onSMPauseActivity
     *********************************************************/
     @Override
     protected void onSMPauseActivity() throws SMAppException {
    	 stopTimer();
     }
     
     /*********************************************************
      * onSMDestryActivity
      *********************************************************/
     @Override
     protected void onSMDestryActivity() throws SMAppException {
    	 BPLConstraints.isApplicationAlive.set(false);
    	 Log.d("d","App Dead");
    	 
    	 // The list is detached from the adapter before the adapter is cleaned, so the list is not
    	 // left bound to a cleaned adapter.
    	 if(lstViewScore != null){
    		 lstViewScore.setAdapter(null);
    		 lstViewScore = null;
    	 }
    	 if(mMergeAdapter != null){
    		 mMergeAdapter.clean();
    		 mMergeAdapter = null;
    	 }
    	 battingScore1 = null;
    	 battingScore2 = null;
    	 bowlingScore1 = null;
    	 bowlingScore2 = null;  
     }

     /*********************************************************
      * getBody
      *********************************************************/
     @Override
    protected View getBody() {
        return mInflater.inflate(R.layout.score_card, null);
    }

    /*********************************************************
     * initWidget
     *********************************************************/
    @Override
    protected void initWidget() {
    	// Views come from mBodyView, the layout that getBody inflates.
    	lstViewScore = (ListView) mBodyView.findViewById(R.id.lst_score);
    	txtMatchTitle = (TextView) mBodyView.findViewById(R.id.txt_title);
    	 txtTiltle = (TextView) mBodyView.findViewById(R.id.txtTitle);
    	txtScore = (TextView) mBodyView.findViewById(R.id.txtScore);
    	txtCurrent = (TextView) mBodyView.findViewById(R.id.txtCurrent);
    	btnRefresh = (ImageButton) mBodyView.findViewById(R.id.btnRefresh);
    	btnRefresh.setOnClickListener(this);
    	scoreHeader = (RelativeLayout) mBodyView.findViewById(R.id.scoreTitle);
    	
    	// The order of addAdapter sets the order in the list: slot-one batting, slot-one bowling,
    	// slot-two batting, slot-two bowling. Each adapter starts backed by the parser's static
    	// list.
    	mMergeAdapter = new MergeAdapter();
    	
		battingScore1 = new BattingAdapter(getApplicationContext(), 0, ScoreJasonParser.mFirstBattingBatsman);
		mMergeAdapter.addAdapter(battingScore1);
		
		bowlingScore1 = new BowlingAdapter(getApplicationContext(), 0, ScoreJasonParser.mFirstBowlingBowler );
		mMergeAdapter.addAdapter(bowlingScore1);
	
		battingScore2 = new BattingAdapter(getApplicationContext(), 0, ScoreJasonParser.mSecondBattingBatsman );
		mMergeAdapter.addAdapter(battingScore2);
   
		bowlingScore2 = new BowlingAdapter(getApplicationContext(), 0, ScoreJasonParser.mSecondBowlingBowler );
		mMergeAdapter.addAdapter(bowlingScore2);
    	
		lstViewScore.setAdapter(mMergeAdapter);
		
		
		// Score parts stay hidden until data arrives. ScoreTaskCallback reveals the header and
		// list, and WidgetScoreTaskCallback reveals the title and current-score views.
		txtTiltle.setVisibility(View.GONE);
		txtCurrent.setVisibility(View.GONE);
		scoreHeader.setVisibility(View.GONE);
		lstViewScore.setVisibility(View.GONE);
		
    
    }

    /*********************************************************
     * onMemoryClean
     *********************************************************/
    @Override
    protected void onMemoryClean() {

    }

    /*********************************************************
     * onHandleError
     *********************************************************/
    @Override
    protected void onHandleError(Throwable ex) {

    }
		
	/*********************************************************
	 * Dialog for loading
	 *********************************************************/
	protected ProgressDialog createDialogStart() {
	        ProgressDialog mDialog;
	        // Cancelable by the user, and shown without dimming the screen behind it.
	        mDialog = new ProgressDialog(this);
	        mDialog.setMessage("Loading...");
	        mDialog.setCancelable(true);
	        mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	        return mDialog;
	}
	
  	 /********************************************************
     * onCreateDialog
     ********************************************************/
    @Override
    protected Dialog onCreateDialog(int id) {
        // Only DLG_PROGRESS is built here; any other id falls through to the superclass.
        switch(id) {
            case DLG_PROGRESS:
                return createDialogStart();
        }
        return super.onCreateDialog(id);
    }
    
    /*********************************************************
     * progressDialogDismiss
     *********************************************************/
    @Override
    protected void progressDialogDismiss() {
        // Also reveals the match title, which stays hidden until the first dialog dismissal.
        dismissDialog(DLG_PROGRESS);
        txtMatchTitle.setVisibility(View.VISIBLE);
       
    }
    
    
  /**
   * Queued as the score task with no progress dialog; the timer's widget request uses the widget
   * score task.
   */
  protected void updateScore() {
        
        SMAsyncTaskParameter param = new SMAsyncTaskParameter();
        // getUrl supplies the full-scorecard URL; the timer uses the separate widget URL.
        param.put("url", getUrl());
        mTaskManager.setTaskInQ(SMAsyncTaskFactory.ID_GET_SCORE_TASK, param, new ScoreTaskCallback());
        mTaskManager.startTaskQ();
    }
    
    
    @Override
    public void onClick(View v) {
    	switch(v.getId()){
    	// The refresh button is the only view registered with this listener; it reloads the full
    	// scorecard.
    	case R.id.btnRefresh:
    		updateScore();
    		
    		break;
    	}
    }
   	
   	
    /**
     * Handles the full-scorecard result. It fills the adapters from the parser's static lists
     * rather than from param, so the parse must already have stored them when this runs.
     */
    class ScoreTaskCallback implements SMAsyncTaskCallback {

        @Override
        public void notifyTaskFinished(int taskID, SMAsyncTaskParameter param) {
            
            // param carries "er" as a Boolean; when it is true, "er_type" holds the text that
            // showError displays.
            boolean isError = (Boolean) param.get("er");
            
            if(isError) {
                Log.d(getClass().getSimpleName(), "Show Message");
                String ex = param.get("er_type").toString();
                showError(ex);
            }
            
            else {
            	
            String matchTitle = ScoreJasonParser.matchTitle;
            txtMatchTitle.setText(matchTitle);
            // Splits on the " v " separator; a title without one leaves the second team empty.
            String[] separated = matchTitle.split(" v ");
            // For example, "A v B" yields ["A", "B"], while "A" alone becomes ["A", ""] so that
            // index 1 always exists.
            if(separated.length < 2){
            	separated = new String[] { matchTitle, "" };
            }
            	
            // Trimming makes the equality test below ignore stray spaces. For example, "A  v  B"
            // splits into "A " and " B", which become "A" and "B".
            separated[0] = separated[0].trim();
            separated[1] = separated[1].trim();
         
            // No first-innings batsman yet (match not started) leaves the side that bats first unknown.
            String firstBat = ScoreJasonParser.mFirstBattingBatsman.isEmpty() ? ""
            		: ScoreJasonParser.mFirstBattingBatsman.get(0).getBatsmanTeam();
            	
            // team one is the side that batted first
            if(separated[0].equals(firstBat.trim())){
            		// For example, with title "X v Y" and a first batsman of team "Y", the else
            		// branch gives mTeamOne "Y" and mTeamTwo "X". An empty firstBat also takes the
            		// else branch.
            		mTeamOne  = separated[0];
            		mTeamTwo = separated[1];
            	}
            else{
            		mTeamOne  = separated[1];
            		mTeamTwo = separated[0];
            	}
            
            // If the second innings has at most one batsman and the first has more than one, this
            // is treated as first innings only, shown in slot one. Otherwise slot one shows the
            // second innings at the top and slot two the first innings. In each innings the
            // bowling side is the other team.
            if(ScoreJasonParser.mSecondBattingBatsman.size() <= 1 && ScoreJasonParser.mFirstBattingBatsman.size() > 1){
 
            	scoreHeader.setVisibility(View.VISIBLE);
            	lstViewScore.setVisibility(View.VISIBLE);
            	
            	
            	battingScore1.setData(mTeamOne+ " Batting", ScoreJasonParser.mFirstBattingBatsman );
            	bowlingScore1.setData(mTeamTwo+ " Bowling", ScoreJasonParser.mFirstBowlingBowler );

            }else{
            	
            	scoreHeader.setVisibility(View.VISIBLE);
            	lstViewScore.setVisibility(View.VISIBLE);
           
            	battingScore2.setData(mTeamOne+ " Batting", ScoreJasonParser.mFirstBattingBatsman );
            	bowlingScore2.setData(mTeamTwo+ " Bowling", ScoreJasonParser.mFirstBowlingBowler );
            	
            	battingScore1.setData(mTeamTwo+ " Batting", ScoreJasonParser.mSecondBattingBatsman );
            	bowlingScore1.setData(mTeamOne+ " Bowling", ScoreJasonParser.mSecondBowlingBowler );

            }
            // One notify on the merge adapter redraws all four sections at once.
            mMergeAdapter.notifyDataSetChanged();
         
            }
            // Shown after both the error and the success path.
            Toast.makeText(getApplicationContext(), "Score Update Finish", Toast.LENGTH_LONG).show();
             
        }

        private void setDataList() {
            
              
        }

        /**
         * Dismisses the dialog and sets the shared flag back to true.
         */
        @Override
        public void notifyTaskCancelled(int taskID, SMAsyncTaskParameter param) {
            Log.d(getClass().getSimpleName(), "ScoreTaskCallback notifyTaskCancelled");
            progressDialogDismiss();
            mIsFinished.set(true);
        }
    }
    
    
    /**
     * Handles each timer-driven result: it fills the header from the first widget record, then
     * always dismisses the dialog and releases mIsFinished so the next tick can send again.
     */
    class WidgetScoreTaskCallback implements SMAsyncTaskCallback {
        @SuppressWarnings("unchecked")
        @Override
        public void notifyTaskFinished(int taskID, SMAsyncTaskParameter param) {
            
            boolean isError = (Boolean) param.get("er");
            
            if(isError) {
                
                Log.d(getClass().getSimpleName(), "Show Message");
                String ex = param.get("er_type").toString();
                showError(ex);
            }
            
            else
            {
            // Only element 0 of the list stored under "SCORE_WIDGET_DATA_LIST" is used.
            ArrayList<ScoreWidgetDataInfo> mScoreWidgetInfo = (ArrayList<ScoreWidgetDataInfo>) param.get("SCORE_WIDGET_DATA_LIST");
            
            ScoreWidgetDataInfo widgetInfo =  mScoreWidgetInfo.get(0);
            
            String current = widgetInfo.getCurrent_score();
            String status = widgetInfo.getStatus();
            
            // An empty current score is treated as no live match: a fixed message replaces the
            // status, and the title and current-score views are hidden.
            if(!current.equals("")){
            	
            txtTiltle.setVisibility(View.VISIBLE);
        	txtCurrent.setVisibility(View.VISIBLE);
        	
            txtTiltle.setText(current);
            txtScore.setText(status);
            
            }
            else{
            	txtScore.setText("Currently No Match Available");
            	txtTiltle.setVisibility(View.GONE);
            	txtCurrent.setVisibility(View.GONE);
            }
           }
              
         
            // This runs on both the error and the success path, so a failed request still lets the
            // next tick send.
            progressDialogDismiss();
            mIsFinished.set(true);
        }

        @Override
        public void notifyTaskCancelled(int taskID, SMAsyncTaskParameter param) {
            Log.d(getClass().getSimpleName(), "ScoreTaskCallback notifyTaskCancelled");
            progressDialogDismiss();
            mIsFinished.set(true);

        }
    
    
    }

}
