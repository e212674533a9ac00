/*
 * Chat screen that, while resumed, polls a chat URL and a score widget URL every 10 seconds, fills
 * a list with the chat entries and shows or hides a score header. A Timer fires on its own thread
 * and posts to a Handler, so queueing tasks and touching views happen on the main thread. Two
 * AtomicBoolean flags stop a new round from being queued until both earlier callbacks have
 * reported. Sending needs a stored name and code name; without them the send button opens a dialog
 * that saves both to the default SharedPreferences. A comment is sent with a blocking GET from
 * onClick, after which polling restarts.
 */
package com.lanlara.bpldroidlive.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlara.bpldroidlive.R;
import com.lanlara.bpldroidlive.adapter.SMListAdapter;
import com.lanlara.bpldroidlive.data.DataInfo;
import com.lanlara.bpldroidlive.data.ScoreWidgetDataInfo;
import com.lanlara.bpldroidlive.exception.SMAppException;
import com.lanlara.bpldroidlive.exception.SMHttpException;
import com.lanlara.bpldroidlive.http.SMGetHttp;
import com.lanlara.bpldroidlive.http.SMHttpParameter;
import com.lanlara.bpldroidlive.task.SMAsyncTaskCallback;
import com.lanlara.bpldroidlive.task.SMAsyncTaskFactory;
import com.lanlara.bpldroidlive.task.SMAsyncTaskParameter;
import com.lanlara.bpldroidlive.utility.BPLConstraints;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class LiveChatActivity extends SMBaseActitvity implements View.OnClickListener {

	private EditText comment, setName;
	private Button send, btnOk;
	private String commentText;
	Dialog dialog;
	Handler handler = new Handler();
	/**
	 * Static, so the values read or set here are shared by every instance in the process.
	 */
	public static String name, codeName;

	private LinearLayout scoreHeader;
	private TextView txtTiltle, txtScore, txtCurrent;
	private ListView listChat;
	private int numberofList = 0;
	SMListAdapter mListAdapter = null;
	/**
	 * Static and only ever set to true here, so once a name is saved it stays true for later
	 * instances in the same process.
	 */
	public static Boolean isNameExist = false;

	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	Timer mTimer;
	TimerTask mTimerTask;

	/**
	 * Start true so the first timer tick is allowed to queue a request; one for the chat poll, one
	 * for the widget poll.
	 */
	private AtomicBoolean mIsFinished = new AtomicBoolean(true);
	private AtomicBoolean mIsWidgetFinished = new AtomicBoolean(true);

	@Override
	protected void onSMCreateActivity(Bundle savedInstanceState) throws SMAppException {

	}

	@Override
	protected void onSMResumeActivity() throws SMAppException {

		// Read again on every resume so a name saved in the dialog or elsewhere is picked up.
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		name = preferences.getString("Name", "");
		codeName = preferences.getString("CodeName", "");

		// Both entries must be non-empty; a Name without a CodeName still counts as no name.
		if (!name.equalsIgnoreCase("") && !codeName.equalsIgnoreCase("")) {
			isNameExist = true;
			name = preferences.getString("Name", "");
			codeName = preferences.getString("CodeName", "");
		}

		// The button label follows the flag: "send" when a name is known, otherwise "Set Name" so
		// a tap opens the dialog.
		if (isNameExist) {
			send.setText("send");
		} else {
			send.setText("Set Name");
		}

		// Polling runs only between resume and pause; the first tick comes 300 ms after this call.
		startTimer();
		// Built once: the activity keeps the name dialog on it, and its OK button cancels this field.
		if (dialog == null) {
			dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		}

	}

	@Override
	protected void onSMPauseActivity() throws SMAppException {

		// Cancels the timer so no chat or widget request is queued while the screen is not in
		// front.
		stopTimer();
	}

	@Override
	protected void onSMDestryActivity() throws SMAppException {

	}

	@Override
	protected View getBody() {
		return mInflater.inflate(R.layout.chat_list, null);
	}

	@Override
	protected void initWidget() {
		comment = (EditText) mBodyView.findViewById(R.id.comment);
		send = (Button) mBodyView.findViewById(R.id.send);
		send.setOnClickListener(this);

		scoreHeader = (LinearLayout) mBodyView.findViewById(R.id.chatheader);
		txtTiltle = (TextView) mBodyView.findViewById(R.id.txtTitle);
		txtScore = (TextView) mBodyView.findViewById(R.id.txtScore);
		txtCurrent = (TextView) mBodyView.findViewById(R.id.txtCurrent);

		listChat = (ListView) mBodyView.findViewById(R.id.lst_chat);

		// Starts with no data; the first chat poll fills it through setDataList.
		mListAdapter = new SMListAdapter(getApplicationContext(), null);
		listChat.setAdapter(mListAdapter);

		// Stays hidden until a widget poll returns a non-empty score.
		scoreHeader.setVisibility(View.GONE);

	}

	@Override
	protected void onHandleError(Throwable th) {

	}

	@Override
	protected void onMemoryClean() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.send:
			if (isNameExist) {
				commentText = comment.getText().toString();
				// Newlines become spaces; addComment encodes the text for the comment URL's query.
				commentText = commentText.replace("\n", " ");
				// Empty text is rejected with an error on the field and nothing is sent.
				if (!commentText.equals("")) {
					addComment(codeName, commentText);
				} else {
					comment.setError("Please enter text to send chat");
				}
			} else {
				preferences = PreferenceManager.getDefaultSharedPreferences(this);
				// The editor has to exist before the dialog opens, because the dialog's OK handler
				// and codeName() write through it.
				editor = preferences.edit();
				// Android calls onCreateDialog only the first time this id is shown and reuses the
				// same dialog after that.
				showDialog(BPLConstraints.DLG_GET_NAME);
			}
			break;

		}

	}

	/**
	 * Both parts are percent-encoded; for example a code name "Ana 732g" becomes "Ana%20732g" and
	 * "hi there" becomes "hi%20there" after "&message=".
	 */
	private void addComment(String name, String comment) {
		String url = "" + BPLConstraints.COMMENT_ADD_BASE_URL + Uri.encode(name) + "&message=" + Uri.encode(comment) + "";

		SMGetHttp httpGet = new SMGetHttp();
		SMHttpParameter httpParam = new SMHttpParameter();
		httpParam.put("url", url);
		try {
			// SMAbsHttp runs the request on its own thread while this UI thread waits for it.
			httpGet.getHttpResponse(httpParam);
			// Restarting the timer makes the next poll come 300 ms later, so the sent comment
			// shows up quickly.
			stopTimer();
			startTimer();

		} catch (SMHttpException e) {
			e.printStackTrace();
			// The text stays in the box to be sent again.
			showError(e.getMessage());
			return;
		}

		// Cleared only after a successful send.
		this.comment.setText("");
	}

	class ChattingTaskCallback implements SMAsyncTaskCallback {

		@Override
		public void notifyTaskFinished(int taskType, SMAsyncTaskParameter param) {
			boolean isError = (Boolean) param.get("er");
			if (isError) {
				Log.d(this.getClass().getSimpleName(), "Show Message");
				// On error the task is expected to put a value under "er_type"; its text is shown
				// as the message.
				String errMessage = param.get("er_type").toString();

				showError(errMessage);

			} else {
				ArrayList<DataInfo> dataList = (ArrayList<DataInfo>) param.get("CHATING_DATA_LIST");

				// A null list leaves the current entries in place.
				if (dataList != null) {
					setDataList(dataList);
				}
			}

			// Set on both the error and the success path so the next tick may poll again.
			mIsFinished.set(true);
			Log.d(this.getClass().getSimpleName(), "ChatingTaskCallback notifyTaskFinished");
		}

		@Override
		public void notifyTaskCancelled(int taskType, SMAsyncTaskParameter param) {
			Log.d(this.getClass().getSimpleName(), "ChatingTaskCallback notifyTaskCancelled");
			// Cancel also resets the flag; otherwise polling would stop for good.
			mIsFinished.set(true);
		}

	}

	class WidgetScoreTaskCallback implements SMAsyncTaskCallback {

		@Override
		public void notifyTaskFinished(int taskType, SMAsyncTaskParameter param) {
			boolean isError = (Boolean) param.get("er");
			if (isError) {
				Log.d(this.getClass().getSimpleName(), "Show Message");
				String errMessage = param.get("er_type").toString();

				showError(errMessage);

			} else {
				ArrayList<ScoreWidgetDataInfo> dataList = (ArrayList<ScoreWidgetDataInfo>) param
						.get("SCORE_WIDGET_DATA_LIST");

				// Assumes a successful task always returns at least one entry; only the first is
				// used.
				ScoreWidgetDataInfo info = dataList.get(0);

				String score = info.getCurrent_score();
				String status = info.getStatus();
				
				// The score goes into txtTiltle and the status into txtScore; an empty score hides
				// the whole header.
				if(!score.equals("")){
					scoreHeader.setVisibility(View.VISIBLE);
					txtTiltle.setText(score);
					txtScore.setText(status);
				}else{
					scoreHeader.setVisibility(View.GONE);
				}
			}

			mIsWidgetFinished.set(true);
		}

		@Override
		public void notifyTaskCancelled(int taskType, SMAsyncTaskParameter param) {
			Log.d(this.getClass().getSimpleName(), "ScoreTaskCallback notifyTaskCancelled");

			mIsWidgetFinished.set(true);
		}

	}

	/**
	 * Cancels and nulls both objects, so calling it again, or calling startTimer after it, is
	 * harmless.
	 */
	private void stopTimer() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer.purge();
			mTimer = null;
		}

		if (mTimerTask != null) {
			mTimerTask.cancel();
			mTimerTask = null;
		}
	}

	private void startTimer() {
		// Stops any running timer first, so only one timer polls at a time.
		stopTimer();

		mTimer = new Timer();
		mTimerTask = new TimerTask() {

			@Override
			public void run() {
				// The Handler was created when the activity was built on the main thread, so the
				// posted work runs there.
				handler.post(new Runnable() {

					@Override
					public void run() {

						// poll only when the previous requests have completed
						if (mIsFinished.get() && mIsWidgetFinished.get()) {
							SMAsyncTaskParameter param = new SMAsyncTaskParameter();
							param.put("url", getUrl());
							mTaskManager.setTaskInQ(SMAsyncTaskFactory.ID_GET_CHAT_TASK, param, new ChattingTaskCallback());
							// Each flag is cleared as soon as its task is queued and set again
							// only by its callback, so a slow reply skips later ticks instead of
							// stacking requests.
							mIsFinished.set(false);
							mTaskManager.startTaskQ();

							SMAsyncTaskParameter param_widget = new SMAsyncTaskParameter();
							param_widget.put("url", BPLConstraints.WIDGET_SCORE_URL);
							mTaskManager.setTaskInQ(SMAsyncTaskFactory.ID_GET_WIDGETSCORE_TASK, param_widget, new WidgetScoreTaskCallback());
							mIsWidgetFinished.set(false);
							mTaskManager.startTaskQ();

						}
					}
				});
			}
		};
		// First run after 300 ms, then every 10 seconds.
		mTimer.schedule(mTimerTask, 300, 10000L);
	}

	/**
	 * Protected so a subclass can poll a different chat URL.
	 */
	protected String getUrl() {
		return BPLConstraints.CHATING_URL;
	}

	private void setDataList(ArrayList<DataInfo> dataList) {
		numberofList = listChat.getAdapter().getCount();

		mListAdapter.setData(dataList);

		// Scrolls to the newest entry; with 20 entries the selection becomes index 19.
		listChat.setSelection(listChat.getAdapter().getCount() - 1);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		Dialog dialog = null;
		switch (id) {

		// Uses the activity's own dialog field built in onSMResumeActivity, not the AlertDialog
		// builder above.
		case BPLConstraints.DLG_GET_NAME: {
			this.dialog.setContentView(R.layout.set_chat_name);
			setName = (EditText) this.dialog.findViewById(R.id.set_name);
			btnOk = (Button) this.dialog.findViewById(R.id.btn_ok);
			btnOk.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					name = setName.getText().toString();
					if (!name.equals("")) {
						// Newlines become spaces so the stored name stays on one line.
						name = name.replace("\n", " ");
						editor.putString("Name", name);
						editor.commit();
						// Must run after name is set, because codeName() builds the code name from
						// the static name field.
						codeName();

						send.setText("send");
						isNameExist = true;

						// Cancels the same dialog instance so showDialog can show it again later.
						LiveChatActivity.this.dialog.cancel();
					} else {
						setName.setError("Please Enter Name");
					}
				}
			});
			return this.dialog;
		}

		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	private void codeName() {
		Random random = new Random();
		// Picks a number from 0 to 85554; a number with fewer than five digits gets a "g"
		// appended, so 732 becomes "732g" while 41234 stays "41234".
		String code = String.valueOf(random.nextInt(85555));
		// pad short codes with a letter
		if (code.length() < 5) {
			code = code + "g";
		}
		if (!name.equals("")) {
			// Example: name "Ana" with code "732g" gives the code name "Ana732g", which addComment
			// sends as the sender.
			codeName = name + code;
			editor.putString("CodeName", codeName);
			editor.commit();
		}

	}

}
