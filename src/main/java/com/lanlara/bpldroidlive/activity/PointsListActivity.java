/*
 * Shows the points table in the inherited list screen. On create it shows a progress dialog and
 * queues one points fetch; the callback passes the list to setDataList or shows the error text,
 * then dismisses the dialog and shows the header row. Each resume rebuilds the static mapPoint
 * from team name to drawable id and sets BPLConstraints.isApplicationAlive to true; destroy sets
 * the flag to false and clears the map.
 */
package com.lanlara.bpldroidlive.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.lanlara.bpldroidlive.R;
import com.lanlara.bpldroidlive.data.DataInfo;
import com.lanlara.bpldroidlive.exception.SMAppException;
import com.lanlara.bpldroidlive.task.SMAsyncTaskCallback;
import com.lanlara.bpldroidlive.task.SMAsyncTaskFactory;
import com.lanlara.bpldroidlive.task.SMAsyncTaskParameter;
import com.lanlara.bpldroidlive.utility.BPLConstraints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A list view of points table.
 */
public class PointsListActivity extends AbsListActivity {
	
	RelativeLayout pointsHeader;
	/**
	 * Static, so every instance shares one map; it is rebuilt on each resume and set to null by
	 * onMemoryClean.
	 */
	public static Map<String, Integer> mapPoint;

	@Override
	protected void onSMCreateActivity(Bundle savedInstanceState)
			throws SMAppException {

		super.onSMCreateActivity(savedInstanceState);
		// The progress dialog stays up until the callback dismisses it on success, error or
		// cancel.
		progressDialogStart();

		SMAsyncTaskParameter param = new SMAsyncTaskParameter();
		
		// Looked up before the task is queued so the callback can show it once the data arrives.
		pointsHeader = (RelativeLayout)findViewById(R.id.row_points_child1);

		param.put("url", getUrl());
		mTaskManager.setTaskInQ(SMAsyncTaskFactory.ID_GET_POINTS_TASK, param,
				new PointsTaskCallback());

		mTaskManager.startTaskQ();
	}

	@Override
	protected void onSMResumeActivity() throws SMAppException {

		super.onSMResumeActivity();

		// The shared flag is only set here when it is false; onSMDestryActivity sets it back to
		// false.
		if (!BPLConstraints.isApplicationAlive.get()) {
			BPLConstraints.isApplicationAlive.set(true);
			Log.d("d", "App Alive");
		}
		// A new map is built on every resume, replacing any earlier one.
		mapPoint = new HashMap<String, Integer>();
		mapPoint.put("Barisal Burners", R.drawable.barisal_burners);
		mapPoint.put("Chittagong Kings", R.drawable.chittagong_kings);
		mapPoint.put("Dhaka Gladiators", R.drawable.dhaka_gladiators);
		mapPoint.put("Duronto Rajshahi", R.drawable.duronto_rajshahi);
		mapPoint.put("Khulna Royal Bengals", R.drawable.khulna_royal_bengals);
		mapPoint.put("Sylhet Royals", R.drawable.sylhet_royals);
		mapPoint.put("Rangpur Riders", R.drawable.rangpur_riders);
		mapPoint.put("noteamflag", R.drawable.no_team);

	}

	@Override
	protected void onSMDestryActivity() throws SMAppException {

		// Marks the application as no longer alive when this screen is destroyed, then clears the
		// map.
		BPLConstraints.isApplicationAlive.set(false);
		Log.d("d", "App Dead");

		onMemoryClean();

	}

	/**
	 * Protected so a subclass can load the table from another URL.
	 */
	protected String getUrl() {
		return BPLConstraints.POINTS_URL;
	}

	@Override
	public boolean isNeedCheckVisible() {

		return true;
	}

	@Override
	protected void onMemoryClean() {
		
		if(mapPoint != null){
			mapPoint.clear();
			mapPoint = null;
		}
	}

	class PointsTaskCallback implements SMAsyncTaskCallback {

		@Override
		public void notifyTaskFinished(int taskType, SMAsyncTaskParameter param) {
			// Expects the task to put a Boolean under "er"; unboxing a missing value would throw.
			boolean isError = (Boolean) param
					.get("er");
			if (isError) {
				Log.d(this.getClass().getSimpleName(), "Show Message");
				String errMessage = param.get(
						"er_type").toString();

				showError(errMessage);

			} else {
				ArrayList<DataInfo> dataList = (ArrayList<DataInfo>) param
						.get("POINTS_DATA_LIST");
				setDataList(dataList);
			}

			// The dialog is dismissed on both the error and the success path.
			progressDialogDismiss();
			
			// Shown after an error too, so the header row appears even when the list is empty.
			pointsHeader.setVisibility(View.VISIBLE);
			
			Log.d(this.getClass().getSimpleName(),
					"PointsTaskCallback notifyTaskFinished");
		}

		@Override
		public void notifyTaskCancelled(int taskType, SMAsyncTaskParameter param) {
			Log.d(this.getClass().getSimpleName(),
					"PointsTaskCallback notifyTaskCancelled");
			// A cancelled task only closes the dialog and leaves the header as it was.
			progressDialogDismiss();
		}

	}
}
