/*
 * Keeps the latest story, score card, schedule and points lists in a lazily created singleton,
 * each with an atomic load status. Setters store the caller's list reference and getters return
 * that same list. The status setters accept any int, and the BPLConstraints codes are the values
 * this class itself uses. Each invalid method empties one list in place and resets its status to
 * NOT_INITIALIZED; inValidAll does this for all four and also drops the singleton.
 */
package com.lanlara.bpldroidlive.utility;

import android.util.Log;

import com.lanlara.bpldroidlive.data.DataInfo;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class SMDataHolder {

	static SMDataHolder mInstance = null;
	private static final String TAG = SMDataHolder.class.getSimpleName();
	ArrayList<DataInfo> mStoryDataList = new ArrayList<DataInfo>();
	ArrayList<DataInfo> mScoreCardDataList = new ArrayList<DataInfo>();
	ArrayList<DataInfo> mScheduleDataList = new ArrayList<DataInfo>();
	ArrayList<DataInfo> mPointsDataList = new ArrayList<DataInfo>();

	/**
	 * AtomicInteger makes each read and write of a status visible across threads; a status and its
	 * list are set by separate calls.
	 */
	AtomicInteger mStoryDataInitStatus = new AtomicInteger(
			BPLConstraints.NOT_INITIALIZED);
	AtomicInteger mScoreCardDataInitStatus = new AtomicInteger(
			BPLConstraints.NOT_INITIALIZED);
	AtomicInteger mScheduleDataInitStatus = new AtomicInteger(
			BPLConstraints.NOT_INITIALIZED);
	AtomicInteger mPointsDataInitStatus = new AtomicInteger(
			BPLConstraints.NOT_INITIALIZED);


	private SMDataHolder() {

	}

	/**
	 * Synchronized so that concurrent first calls create a single instance.
	 */
	public synchronized static SMDataHolder getInstance() {
		if (mInstance == null) {
			mInstance = new SMDataHolder();
		}
		return mInstance;
	}

	/**
	 * Null is accepted and only skips the log. getStoryData then returns null, and invalidStory
	 * skips the clear but still resets the status.
	 */
	public void setStoryData(ArrayList<DataInfo> list) {
		mStoryDataList = list;
		if (mStoryDataList != null) 
		{
			Log.d(getClass().getSimpleName(), "setStoryData size = " +mStoryDataList.size() );
		}
	}

	public ArrayList<DataInfo> getStoryData() {
		return mStoryDataList;
	}

	public void setStoryDataInitStatus(int status) {
		mStoryDataInitStatus.set(status);
	}

	public int getStoryDataInitStatus() {
		return mStoryDataInitStatus.get();
	}

	public void setScoreCardsData(ArrayList<DataInfo> list) {
		mScoreCardDataList = list;
		if (mScoreCardDataList != null) 
		{
			Log.d(getClass().getSimpleName(), "setScoreCard size = " +mScoreCardDataList.size() );

		}
	}

	public ArrayList<DataInfo> getScoreCardData() {
		return mScoreCardDataList;
	}

	public void setScoreCardDataInitStatus(int status) {
		mScoreCardDataInitStatus.set(status);
	}

	public int getScoreCardDataInitStatus() {
		return mScoreCardDataInitStatus.get();
	}

	public void setScheduleData(ArrayList<DataInfo> list) {
		mScheduleDataList = list;
		if (mScheduleDataList != null) 
		{
			Log.d(getClass().getSimpleName(), "setScheduleData size = " +mScheduleDataList.size() );
		}
	}

	public ArrayList<DataInfo> getScheduleData() {
		return mScheduleDataList;
	}

	public void setScheduleDataInitStatus(int status) {
		mScheduleDataInitStatus.set(status);
	}

	public int getScheduleDataInitStatus() {
		return mScheduleDataInitStatus.get();
	}

	public void setPointsData(ArrayList<DataInfo> list) {
		mPointsDataList = list;
		if (mPointsDataList != null) 
		{
			Log.d(getClass().getSimpleName(), "setPointsData size = " +mPointsDataList.size() );
		}
	}

	/**
	 * Returns whatever setPointsData last stored, which may be null.
	 */
	public ArrayList<DataInfo> getPointsyData() {
		return mPointsDataList;
	}

	public void setPointsInitStatus(int status) {
		mPointsDataInitStatus.set(status);
	}

	public int getPointsDataInitStatus() {
		return mPointsDataInitStatus.get();
	}

	public void invalidStory() {
		if (mStoryDataList != null) {
			// Clears the stored list itself, so a list that was passed to setStoryData or returned
			// by getStoryData is also emptied for every other holder of it.
			mStoryDataList.clear();
		}

		if (mStoryDataInitStatus != null) {
			mStoryDataInitStatus.set(BPLConstraints.NOT_INITIALIZED);
		}

	}

	public void invalidScoreCardData() {
		if (mScoreCardDataList != null) {
			mScoreCardDataList.clear();
		}

		if (mScoreCardDataInitStatus != null) {
			mScoreCardDataInitStatus.set(BPLConstraints.NOT_INITIALIZED);
		}

	}

	public void invalidScheduleData() {
		if (mScheduleDataList != null) {
			mScheduleDataList.clear();
		}

		if (mScheduleDataInitStatus != null) {
			mScheduleDataInitStatus.set(BPLConstraints.NOT_INITIALIZED);
		}

	}

	public void invalidPointsData() {
		if (mPointsDataList != null) {
			mPointsDataList.clear();
		}

		if (mPointsDataInitStatus != null) {
			mPointsDataInitStatus.set(BPLConstraints.NOT_INITIALIZED);
		}

	}


	public void inValidAll() {
		if (mStoryDataList != null) {
			mStoryDataList.clear();
		}

		if (mScoreCardDataList != null) {
			mScoreCardDataList.clear();
		}

		if (mScheduleDataList != null) {
			mScheduleDataList.clear();
		}

		if (mPointsDataList != null) {
			mPointsDataList.clear();
		}

		if (mStoryDataInitStatus != null) {
			mStoryDataInitStatus.set(BPLConstraints.NOT_INITIALIZED);
		}
		if (mPointsDataInitStatus != null) {
			mPointsDataInitStatus.set(BPLConstraints.NOT_INITIALIZED);
		}
		if (mScheduleDataInitStatus != null) {
			mScheduleDataInitStatus.set(BPLConstraints.NOT_INITIALIZED);
		}
		if (mScoreCardDataInitStatus != null) {
			mScoreCardDataInitStatus.set(BPLConstraints.NOT_INITIALIZED);
		}

		// Calls on an instance obtained earlier keep working on the cleared lists, while the next
		// getInstance returns a new instance with fresh empty lists and NOT_INITIALIZED statuses.
		mInstance = null;
	}

}
