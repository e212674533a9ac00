/*
 * Wraps Android's AsyncTask so subclasses write only SM-prefixed hooks and share one error path. A
 * caller runs init with a context, manager, callback and type id, then executes with one
 * SMAsyncTaskParameter. doInBackground marks it "er" false and runs onSMdoInBackground, and
 * onPostExecute passes the result to notifyTaskFinished and then tells the manager the task is
 * done. Exceptions from the hooks go to handleError, which writes "er" true and "er_type" into
 * mParameter and notifies the callback at once only on the main thread.
 */
package com.lanlara.bpldroidlive.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;
import android.util.Log;

import com.lanlara.bpldroidlive.exception.SMAppException;
import com.lanlara.bpldroidlive.exception.SMHttpException;
import com.lanlara.bpldroidlive.exception.SMJesonException;
import com.lanlara.bpldroidlive.exception.SMStringOutOfBoundException;

public abstract class SMAsyncTaskBase extends AsyncTask<SMAsyncTaskParameter, Integer, SMAsyncTaskParameter> {

	/**
	 * When null, nothing is notified and handleError writes no "er" markers, so errors only reach
	 * the log.
	 */
	SMAsyncTaskCallback mCallback = null;
	Context mContext = null;
	/**
	 * Holds the input while the background hook runs and its return afterwards; handleError and
	 * onCancelled read it.
	 */
	SMAsyncTaskParameter mParameter;
	SMAsyncTaskManager mManager;
	/**
	 * Echoed back as the first argument of every callback so one listener can tell tasks apart.
	 */
	int mTaskType;

	public void init(Context c, SMAsyncTaskManager manager, SMAsyncTaskCallback callback, int type) {
		mCallback = callback;
		mContext = c;
		mManager = manager;
		mTaskType = type;
	}

	protected abstract SMAsyncTaskParameter onSMPreExecute() throws SMAppException;

	protected abstract SMAsyncTaskParameter onSMdoInBackground(SMAsyncTaskParameter param) throws SMAppException,
			SMHttpException;

	protected abstract SMAsyncTaskParameter onSMPostExecute(SMAsyncTaskParameter param) throws SMAppException;

	protected abstract SMAsyncTaskParameter onSMProgressUpdate(Integer integar) throws SMAppException;

	protected abstract SMAsyncTaskParameter onSMCancelled() throws SMAppException;

	protected abstract String onHandleErrorMessage(Throwable th);

	protected abstract int onHandleError(Throwable th);

	@Override
	protected void onPreExecute() {
		try {
			onSMPreExecute();
		} catch (SMAppException e) {
			handleError(e);
		}
	}

	@Override
	protected SMAsyncTaskParameter doInBackground(SMAsyncTaskParameter... params) {
		// Only the first argument is used; executing with no arguments throws
		// ArrayIndexOutOfBoundsException.
		SMAsyncTaskParameter mInput = params[0];
		mParameter = mInput;
		mParameter.put("er", false);


		try {
			mParameter = onSMdoInBackground(mInput);
		} catch (SMHttpException e) {
			// On failure, handleError runs on the background thread and only marks the input
			// parameter with "er" true; onPostExecute then reports it on the UI thread.
			handleError(e);
		} catch (SMAppException e) {
			handleError(e);
		}

		return mParameter;
	}

	@Override
	protected void onPostExecute(SMAsyncTaskParameter result) {
		try {
			// The hook's return value is ignored; the callback gets result exactly as
			// doInBackground returned it.
			onSMPostExecute(result);
			if (mCallback != null) {
				mCallback.notifyTaskFinished(mTaskType, result);
			}
			// mManager is used without a null check, so init must have run before the task
			// finishes.
			mManager.finished(SMAsyncTaskBase.this);
		} catch (SMAppException e) {
			handleError(e);
			// The manager is told the task is done on the error path too, after handleError has
			// notified the callback on this UI thread.
			mManager.finished(SMAsyncTaskBase.this);
		}
	}

	@Override
	protected void onCancelled() {
		try {
			onSMCancelled();
			if (mCallback != null) {
				// Reports the last stored mParameter, since a cancelled task never delivers a
				// result.
				mCallback.notifyTaskCancelled(mTaskType, mParameter);
			}
		} catch (SMAppException e) {
			handleError(e);
		}
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		Integer mInteger = values[0];
		try {
			onSMProgressUpdate(mInteger);
		} catch (SMAppException e) {
			handleError(e);
		}
	}

	void handleError(Throwable th) {
		th.printStackTrace();

		String errMessage = null;

		// check for other types of internel exception
		if (th instanceof SMStringOutOfBoundException) {
			errMessage = "Internel error occured -1";
		} else if (th instanceof SMJesonException) {
			errMessage = "Internel error occured -100";
		} else if (th instanceof SMHttpException) {
			SMHttpException httpException = (SMHttpException) th;
			errMessage = httpException.getMessage();
		} else if (th instanceof SMAppException) {
			errMessage = "Internel error occured";
		}

		else {

			errMessage = onHandleErrorMessage(th);
		}

		Log.d(this.getClass().getSimpleName(), "" + errMessage);

		if (mCallback != null) {
			// An error from onSMPreExecute arrives before doInBackground stores its input, so a
			// fresh parameter carries the flags.
			if (mParameter == null) {
				mParameter = new SMAsyncTaskParameter();
			}
			mParameter.put("er", true);
			mParameter.put("er_type", errMessage);
			if (Looper.myLooper() == Looper.getMainLooper()) {
				mCallback.notifyTaskFinished(mTaskType, mParameter);
			}
		}
	}

	public void cancel() {
		// Passing true lets AsyncTask interrupt a running background thread; onCancelled then runs
		// on the UI thread in place of onPostExecute.
		super.cancel(true);
	}
}
