/*
 * Schedule screen that loads its data in the background and keeps a shared map from team name to
 * logo drawable. On create it shows the progress spinner, queues a schedule task for getUrl(), and
 * starts the queue. When the task ends, ScheduleTaskCallback shows the error text or fills the
 * list through setDataList, and then dismisses the spinner. On resume it marks the app as alive
 * and rebuilds the team map; on destroy it marks the app as dead and clears the map.
 */
package com.lanlara.bpldroidlive.activity;

import android.os.Bundle;
import android.util.Log;

import com.lanlara.bpldroidlive.R;
import com.lanlara.bpldroidlive.exception.SMAppException;
import com.lanlara.bpldroidlive.task.SMAsyncTaskCallback;
import com.lanlara.bpldroidlive.task.SMAsyncTaskFactory;
import com.lanlara.bpldroidlive.task.SMAsyncTaskParameter;
import com.lanlara.bpldroidlive.utility.BPLConstraints;

import java.util.HashMap;
import java.util.Map;

public class ScheduleListActivity extends AbsExpandableListActivity {

	/**
	 * Static and public, so it is shared across instances; it is null until the first resume and
	 * again after onMemoryClean.
	 */
	public static Map<String, Integer> mMapSchedule;

	@Override
	protected void onSMCreateActivity(Bundle savedInstanceState)
			throws SMAppException {
		// The parent class sets itself up first, before the spinner and the task start.
		super.onSMCreateActivity(savedInstanceState);

		// The spinner is shown before the task is queued, so it covers the whole load; both
		// callback paths dismiss it.
		progressDialogStart();
		SMAsyncTaskParameter lParam = new SMAsyncTaskParameter();
		lParam.put("url", getUrl());
		// The task type picks the work the task manager performs for this URL.
		mTaskManager
				.setTaskInQ(
						SMAsyncTaskFactory.ID_GET_SCHEDULE_TASK,
						lParam,
						new ScheduleTaskCallback());
		mTaskManager.startTaskQ();
	}

	@Override
	protected void onSMResumeActivity() throws SMAppException {
		super.onSMResumeActivity();

		// The flag is only written when it is false; it goes back to false in onSMDestryActivity.
		if (!BPLConstraints.isApplicationAlive.get()) {
			BPLConstraints.isApplicationAlive.set(true);
			Log.d("d", "App Alive");
		}

		// The map is rebuilt on every resume, so it exists again after onMemoryClean has cleared
		// it.
		mMapSchedule = new HashMap<String, Integer>();

		mMapSchedule.put("Barisal Burners", R.drawable.barisal_burners);
		mMapSchedule.put("Chittagong Kings", R.drawable.chittagong_kings);
		mMapSchedule.put("Dhaka Gladiators", R.drawable.dhaka_gladiators);
		mMapSchedule.put("Duronto Rajshahi", R.drawable.duronto_rajshahi);
		mMapSchedule
				.put("Khulna Royal Bengals", R.drawable.khulna_royal_bengals);
		mMapSchedule.put("Sylhet Royals", R.drawable.sylhet_royals);
		mMapSchedule.put("Rangpur Riders", R.drawable.rangpur_riders);
		mMapSchedule.put("No Team", R.drawable.no_team);
	}

	@Override
	protected void onSMDestryActivity() throws SMAppException {
		BPLConstraints.isApplicationAlive.set(false);
		Log.d("d", "App Dead");
		onMemoryClean();
	}

	/**
	 * Protected and non-final, so a subclass can point the same task at another URL.
	 */
	protected String getUrl() {
		return BPLConstraints.SCHEDULE_URL;
	}

	@Override
	protected void onMemoryClean() {
		if (mMapSchedule != null) {

			mMapSchedule.clear();
			mMapSchedule = null;
		}
	}

	class ScheduleTaskCallback implements SMAsyncTaskCallback {

		@Override
		public void notifyTaskFinished(final int lTaskType,
				final SMAsyncTaskParameter lParam) {
			// The task must put a Boolean under "er"; when it is true, the text under "er_type" is
			// what gets shown.
			boolean isError = (Boolean) lParam.get("er");
			if (isError) {
				Log.d(getClass().getSimpleName(), "Show Message");
				String errMessage = lParam.get("er_type")
						.toString();
				// showError posts the general error dialog to the UI thread with this text as its
				// message.
				showError(errMessage);
			} else {
				setDataList();
			}
			// Dismissed on both the error path and the data path.
			progressDialogDismiss();
			Log.d(getClass().getSimpleName(),
					"ScheduleTaskCallback notifyTaskFinished");
		}

		@Override
		public void notifyTaskCancelled(int lTaskType,
				SMAsyncTaskParameter lParam) {
			Log.d(getClass().getSimpleName(),
					"ScheduleTaskCallback notifyTaskCancelled");
			// A cancelled task only dismisses the spinner; no error is shown and the list is not
			// filled.
			progressDialogDismiss();
		}

	}

}
