/*
 * Listener contract: finished calls carry a result or error flags, and cancelled calls carry the
 * last stored parameter.
 */
package com.lanlara.bpldroidlive.task;

public interface SMAsyncTaskCallback {
	public void notifyTaskFinished(int taskId, SMAsyncTaskParameter param);

	public void notifyTaskCancelled(int taskId, SMAsyncTaskParameter mParameter);
}
