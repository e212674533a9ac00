/*
 * Runs asynchronous tasks from a first-in, first-out queue and caps how many run at once, 8 by
 * default. setTaskInQ only queues a type, parameter and callback. startTaskQ pulls queued items,
 * gets a task object for each type from the shared factory, initializes it with the context, this
 * manager and the callback, records it as running and executes it. Running entries are found again
 * by task object identity. finished only removes the entry, so startTaskQ must be called again to
 * fill the freed slot.
 */
package com.lanlara.bpldroidlive.task;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SMAsyncTaskManager {

	private Context mContext = null;
	/**
	 * Pending requests in arrival order; pollTask always takes from the front.
	 */
	private final ArrayList<SMTaskQItem> mTaskQList = new ArrayList<SMTaskQItem>();
	/**
	 * A copy-on-write list, so each loop below iterates over a snapshot and may remove entries
	 * while looping without an exception.
	 */
	private final List<SMTaskQItem> mRunningList = new CopyOnWriteArrayList<SMTaskQItem>();
	SMAsyncTaskFactory mTaskFactory;
	int mMaxRunningTask;

	private class SMTaskQItem {
		public int type;
		public SMAsyncTaskParameter param;
		public SMAsyncTaskCallback callback;
		public SMAsyncTaskBase base;

		public SMTaskQItem(int type, SMAsyncTaskParameter param,
				SMAsyncTaskCallback callback, SMAsyncTaskBase base) {
			this.type = type;
			this.callback = callback;
			this.param = param;
			this.base = base;
		}

		/**
		 * Equality compares the type, the callback identity and the parameter contents but ignores
		 * the task object, so a queued item and a running one for the same request compare equal.
		 */
		@Override
		public boolean equals(Object object) {
			boolean result = false;
			if (object instanceof SMTaskQItem) {
				SMTaskQItem taskQ = (SMTaskQItem) object;
				if (type == taskQ.type
						&& callback == taskQ.callback
						&& (param == null ? taskQ.param == null : param
								.equals(taskQ.param))) {
					result = true;
				} else {
					result = false;
				}
			} else {
				result = false;
			}
			return result;
		}
	}

	public SMAsyncTaskManager(Context context) {
		mContext = context;
		mTaskFactory = SMAsyncTaskFactory.getInstance();
		mMaxRunningTask = 8;
	}

	public void setMaxRunningTask(int max) {
		mMaxRunningTask = max;
	}

	public void setTaskInQ(int type, SMAsyncTaskParameter param,
			SMAsyncTaskCallback callback) {
		SMTaskQItem item = new SMTaskQItem(type, param, callback, null);
		addToTaskList(mTaskQList, item);
	}

	public void startTaskQ() {

		Log.d(getClass().getSimpleName(), "startTaskQ mRunningList== "
				+ mRunningList.size());
		Log.d(getClass().getSimpleName(), "startTaskQ maxParallel== "
				+ mMaxRunningTask);
		// Loops while the running count is below the cap. With a cap of 8, 3 running and 10
		// queued, five items start and five stay queued; a cap of 0 or less starts none.
		while (mMaxRunningTask <= mRunningList.size() == false) {
			SMTaskQItem taskQ = pollTask();
			if (taskQ == null) {
				break;
			} else {
				Log.d(getClass().getSimpleName(), "startTaskQ == ");
				taskQ.base = mTaskFactory.getTask(taskQ.type);
				taskQ.base.init(mContext, this, taskQ.callback, taskQ.type);
				// Added before execute so that a finished or cancelTask call for this task object
				// can find the entry.
				mRunningList.add(taskQ);
				taskQ.base.execute(taskQ.param);
			}
		}
	}

	public void restartTask(SMAsyncTaskBase base) {
		Iterator<SMTaskQItem> ite = mRunningList.iterator();
		while (ite.hasNext()) {
			SMTaskQItem taskQ = ite.next();
			if (base == taskQ.base) {
				// Swaps a fresh task object into the same entry, which keeps its place in the
				// running list, so the running count does not change.
				taskQ.base = mTaskFactory.getTask(taskQ.type);
				taskQ.base.init(mContext, this, taskQ.callback, taskQ.type);
				taskQ.base.execute(taskQ.param);
				break;
			}
		}
	}

	public void cancelTask(SMAsyncTaskBase base) {
		Iterator<SMTaskQItem> ite = mRunningList.iterator();
		while (ite.hasNext()) {
			SMTaskQItem taskQ = ite.next();
			if (base == taskQ.base) {
				taskQ.base.cancel();
				taskQ.base = null;
				// Removing inside the loop is allowed because the iterator works on a snapshot; an
				// unknown task object leaves the list unchanged.
				mRunningList.remove(taskQ);
				break;
			}
		}
	}

	public void cancelAllTask() {
		Iterator<SMTaskQItem> ite = mRunningList.iterator();
		while (ite.hasNext()) {
			SMTaskQItem taskQ = ite.next();

			// Entries whose parameter has cancel mode turned off are not cancelled, but the clear
			// below still drops them from the running list.
			if (taskQ.param == null || taskQ.param.isCancelMode) {
				taskQ.base.cancel();
				taskQ.base = null;
			}
		}
		mRunningList.clear();
	}

	private void addToTaskList(ArrayList<SMTaskQItem> list, SMTaskQItem item) {
		list.add(item);
	}

	private boolean contains(ArrayList<SMTaskQItem> list, SMTaskQItem newItem) {
		boolean isFound = false;
		Iterator<SMTaskQItem> ite = list.iterator();
		while (ite.hasNext()) {
			SMTaskQItem contain = ite.next();
			if (newItem.equals(contain)) {
				isFound = true;
				break;
			}
		}
		return isFound;
	}

	private SMTaskQItem pollTask() {
		SMTaskQItem taskQ = null;
		if (mTaskQList.size() == 0) {
			taskQ = null;
		} else {
			taskQ = mTaskQList.get(0);
			mTaskQList.remove(0);
		}
		return taskQ;
	}

	public void clearQueue() {
		while (true) {
			SMTaskQItem taskQ = pollTask();
			if (taskQ != null) {
				if (taskQ.callback != null) {
					taskQ.callback.notifyTaskCancelled(taskQ.type, taskQ.param);
				}
			} else {
				break;
			}
		}
	}

	public void removeAll() {
		cancelAllTask();
		clearQueue();
		mContext = null;
	}

	public void finished(SMAsyncTaskBase base) {
		Iterator<SMTaskQItem> ite = mRunningList.iterator();
		while (ite.hasNext()) {
			SMTaskQItem taskQ = ite.next();
			if (base == taskQ.base) {
				mRunningList.remove(taskQ);
				break;
			}
		}
	}
}
