/*
 * Maps the integer ids below to new task instances through a lazily created shared factory. Each
 * getTask call builds a fresh object, as an AsyncTask instance can be executed only once.
 */
package com.lanlara.bpldroidlive.task;

public class SMAsyncTaskFactory {

	/**
	 * These ids also become the task's type through init, and the callbacks report them back as
	 * taskId.
	 */
	public static final int ID_DOWNLOAD_TASK = 1;
	public static final int ID_GET_STORY_TASK = 2;
	public static final int ID_GET_SCORE_TASK = 3;
	public static final int ID_GET_SCHEDULE_TASK = 4;
	public static final int ID_GET_POINTS_TASK = 5;
	public static final int ID_GET_CHAT_TASK = 6;
	public static final int ID_GET_WIDGETSCORE_TASK = 7;
	
	static SMAsyncTaskFactory sInstance = null;
	static Object mSyncObj = new Object();

	private SMAsyncTaskFactory() {

	}

	public static SMAsyncTaskFactory getInstance() {
		// The instance is created on first use; the constructor is private, so this method is the
		// only source.
		if (sInstance == null) {
			synchronized (mSyncObj) {
				sInstance = new SMAsyncTaskFactory();
			}
		}
		return sInstance;
	}

	/**
	 * An id outside 1 to 7 leaves task null, so callers must check the return before calling init
	 * or execute.
	 */
	public SMAsyncTaskBase getTask(int type) {
		SMAsyncTaskBase task = null;
		switch (type) {
			case ID_DOWNLOAD_TASK:
				task = new DownloadTask();
				break;
			case ID_GET_STORY_TASK:
				task = new BigBashTaskGetStory();
				break;
			case ID_GET_SCORE_TASK:
				task = new BigBashTaskGetScore();
				break;
			case ID_GET_SCHEDULE_TASK:
				task = new BigBashTaskGetSchedule();
				break;
			case ID_GET_POINTS_TASK:
				task = new BigBashTaskGetPoints();
				break;
			case ID_GET_CHAT_TASK:
				task = new BPLTaskGetChat();
				break;
			// Execution falls into default, which only breaks, so the widget task is still
			// returned.
			case ID_GET_WIDGETSCORE_TASK:
				task = new BPLTaskGetScoreWidget();
			default:
				break;
		}

		return task;
	}
}
