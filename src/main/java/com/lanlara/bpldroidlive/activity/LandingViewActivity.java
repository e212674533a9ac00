/*
 * Shows a splash layout while a story fetch and a points fetch run in the background, then opens
 * the tab activity. A latch built with a count of 2 is counted down once by each task's callback,
 * whether the task finished with data, reported an error or was cancelled. Each callback stores
 * its list and an init status in the shared SMDataHolder singleton for later screens to read. The
 * latch listener is attached only while the activity is resumed, and onSMResumeActivity checks
 * hasPendingNotify so a count that reached zero while paused still leads on.
 */
package com.lanlara.bpldroidlive.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.lanlara.bpldroidlive.R;
import com.lanlara.bpldroidlive.data.DataInfo;
import com.lanlara.bpldroidlive.exception.SMAppException;
import com.lanlara.bpldroidlive.task.SMAsyncTaskCallback;
import com.lanlara.bpldroidlive.task.SMAsyncTaskFactory;
import com.lanlara.bpldroidlive.task.SMAsyncTaskParameter;
import com.lanlara.bpldroidlive.utility.BPLConstraints;
import com.lanlara.bpldroidlive.utility.SMCountDownLatch;
import com.lanlara.bpldroidlive.utility.SMDataHolder;

import java.util.ArrayList;

public class LandingViewActivity extends SMBaseActitvity implements
		SMCountDownLatch.SMCountDownLatchListener {

	protected boolean _active = true;
	protected int _splashTime = 8000;// 8 Sec

	/**
	 * Created in onSMCreateActivity before initTask queues the tasks, so every callback finds it
	 * set.
	 */
	SMCountDownLatch mCountDownLatch;

	public LandingViewActivity() {

	}

	@Override
	protected void onSMCreateActivity(Bundle savedInstanceState)
			throws SMAppException {
		setContentView(R.layout.spalsh);
		// waits for the story and points tasks
		mCountDownLatch = new SMCountDownLatch(2, this);
		initTask();
	}

	/**
	 * Queues the story task, then the points task, and calls startTaskQ once after both are
	 * queued.
	 */
	private void initTask() {
		SMAsyncTaskParameter storyParam = new SMAsyncTaskParameter();
		storyParam.put("url", BPLConstraints.STORY_URL);
		mTaskManager.setTaskInQ(SMAsyncTaskFactory.ID_GET_STORY_TASK, storyParam,
				new StoryTaskCallback());
		// NOT_INITIALIZED is set right after queueing; the callbacks later leave it so on error or
		// cancel, or set INITIALIZED on success.
		SMDataHolder.getInstance().setStoryDataInitStatus(BPLConstraints.NOT_INITIALIZED);

		SMAsyncTaskParameter pointsParam = new SMAsyncTaskParameter();
		pointsParam.put("url", BPLConstraints.POINTS_URL);
		mTaskManager.setTaskInQ(SMAsyncTaskFactory.ID_GET_POINTS_TASK,
				pointsParam, new PointsTaskCallback());
		mTaskManager.startTaskQ();
	}

	@Override
	protected void onSMResumeActivity() throws SMAppException {
		// Reattached on every resume because onSMPauseActivity clears it.
		mCountDownLatch.mSMCountDownLatchListener = this;
		// Covers the case where both callbacks ran while the listener was detached.
		if (mCountDownLatch.hasPendingNotify()) {
			notifyCountDownFinished();
		}
	}

	@Override
	protected void onSMPauseActivity() throws SMAppException {
		// While detached, the latch cannot trigger notifyCountDownFinished, so the next screen is
		// not opened from the background.
		mCountDownLatch.mSMCountDownLatchListener = null;
	}

	@Override
	protected void onSMDestryActivity() throws SMAppException {
		// Drops tasks still held by the task manager once the splash is destroyed.
		mTaskManager.removeAll();
	}

	@Override
	protected void onHandleError(Throwable th) {

	}

	@Override
	protected View getBody() {
		return null;
	}

	@Override
	protected void initWidget() {

	}

	@Override
	protected void onMemoryClean() {

	}

	@Override
	public void notifyCountDownFinished() {
		Log.d(this.getClass().getSimpleName(), "notifyCountDownFinished");
		finish();
		Intent intent = new Intent(getApplicationContext(),
				SMBPLDroidLiveTabActivity.class);
		startActivity(intent);
	}


	class PointsTaskCallback implements SMAsyncTaskCallback {

		@Override
		public void notifyTaskFinished(int taskType, SMAsyncTaskParameter param) {
			Log.d(this.getClass().getSimpleName(),
					"PointsTaskCallback notifyTaskFinished param " + param);
			// Expects the task to put a Boolean under "er"; unboxing a missing value would throw.
			boolean isError = (Boolean) param
					.get("er");
			if (isError) {
				SMDataHolder.getInstance().setPointsInitStatus(BPLConstraints.NOT_INITIALIZED);

			} else {
				// On success the list is stored before the status becomes INITIALIZED, so a reader
				// that sees the status also finds the data.
				ArrayList<DataInfo> dataList = (ArrayList<DataInfo>) param
						.get("POINTS_DATA_LIST");
				SMDataHolder.getInstance().setPointsData(dataList);
				SMDataHolder.getInstance().setPointsInitStatus(BPLConstraints.INITIALIZED);
			}
			// Reached on both the error and the success path, so the latch gets exactly one count
			// from this task either way.
			mCountDownLatch.countDown();
			Log.d(this.getClass().getSimpleName(),
					"PointsTaskCallback notifyTaskFinished");
		}

		@Override
		public void notifyTaskCancelled(int taskType, SMAsyncTaskParameter param) {
			Log.d(this.getClass().getSimpleName(),
					"PointsTaskCallback notifyTaskCancelled");
			SMDataHolder.getInstance().setPointsInitStatus(BPLConstraints.NOT_INITIALIZED);
			// A cancelled task counts down too; otherwise the latch would stay above zero and the
			// splash would never move on.
			mCountDownLatch.countDown();
		}

	}

	class StoryTaskCallback implements SMAsyncTaskCallback {

		@Override
		public void notifyTaskFinished(int taskType, SMAsyncTaskParameter param) {
			Log.d(this.getClass().getSimpleName(),
					"StoryTaskCallback notifyTaskFinished param " + param);
			boolean isError = (Boolean) param
					.get("er");
			if (isError) {
				SMDataHolder.getInstance().setStoryDataInitStatus(BPLConstraints.NOT_INITIALIZED);

			} else {
				// Same order as the points callback: data first, then the INITIALIZED status.
				ArrayList<DataInfo> dataList = (ArrayList<DataInfo>) param
						.get("STORY_DATA_LIST");
				SMDataHolder.getInstance().setStoryData(dataList);
				SMDataHolder.getInstance().setStoryDataInitStatus(BPLConstraints.INITIALIZED);
			}
			mCountDownLatch.countDown();
			Log.d(this.getClass().getSimpleName(),
					"StoryTaskCallback notifyTaskFinished");
		}

		@Override
		public void notifyTaskCancelled(int taskType, SMAsyncTaskParameter param) {
			Log.d(this.getClass().getSimpleName(),
					"StoryTaskCallback notifyTaskCancelled");
			SMDataHolder.getInstance().setStoryDataInitStatus(BPLConstraints.NOT_INITIALIZED);
			mCountDownLatch.countDown();
		}

	}
	
	/**
	 * Same pattern for schedule data; each countDown it makes takes one from the same two-count
	 * latch.
	 */
	class ScheduleTaskCallback implements SMAsyncTaskCallback {

		@Override
		public void notifyTaskFinished(int taskType, SMAsyncTaskParameter param) {
			Log.d(this.getClass().getSimpleName(),
					"ScheduleTaskCallback notifyTaskFinished param " + param);
			boolean isError = (Boolean) param
					.get("er");
			if (isError) {
				SMDataHolder.getInstance().setScheduleDataInitStatus(BPLConstraints.NOT_INITIALIZED);

			} else {
				ArrayList<DataInfo> dataList = (ArrayList<DataInfo>) param
						.get("SCHEDULE_DATA_LIST");
				SMDataHolder.getInstance().setScheduleData(dataList);
				SMDataHolder.getInstance().setScheduleDataInitStatus(BPLConstraints.INITIALIZED);
			}
			mCountDownLatch.countDown();
			Log.d(this.getClass().getSimpleName(),
					"ScheduleTaskCallback notifyTaskFinished");
		}

		@Override
		public void notifyTaskCancelled(int taskType, SMAsyncTaskParameter param) {
			Log.d(this.getClass().getSimpleName(),
					"ScheduleTaskCallback notifyTaskCancelled");
			SMDataHolder.getInstance().setScheduleDataInitStatus(BPLConstraints.NOT_INITIALIZED);
			mCountDownLatch.countDown();
		}

	}
}
