/*
 * Reads the "Widget" object's versus, score and status into one ScoreWidgetDataInfo and returns it
 * in a list owned by this instance. JSON and null-pointer failures are wrapped in SMAppException
 * subclasses.
 */
package com.lanlara.bpldroidlive.parser;

import com.lanlara.bpldroidlive.data.ScoreWidgetDataInfo;
import com.lanlara.bpldroidlive.exception.SMAppException;
import com.lanlara.bpldroidlive.exception.SMJesonException;
import com.lanlara.bpldroidlive.exception.SMNulPointerException;
import com.lanlara.bpldroidlive.exception.SMStringOutOfBoundException;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class WidgetJasonParser {

	/**
	 * Kept for the instance's lifetime, so two successful calls return the same list, now holding
	 * two entries.
	 */
	private ArrayList<ScoreWidgetDataInfo> mDataList;

	public WidgetJasonParser() {
		mDataList = new ArrayList<ScoreWidgetDataInfo>();
	}

	public ArrayList<ScoreWidgetDataInfo> getParsingData(String response) throws SMAppException {

		try {
			JSONObject json = new JSONObject(response);
			// "Widget" must be an object with all three string keys; any missing key throws before
			// anything is added.
			JSONObject wdgetChild = json.getJSONObject("Widget");

			ScoreWidgetDataInfo mTitleObj = new ScoreWidgetDataInfo();
			String mTitle = wdgetChild.getString("versus");
			mTitleObj.settitleWidget(mTitle);

			String current_score = wdgetChild.getString("score");
			mTitleObj.setCurrent_score(current_score);

			String status = wdgetChild.getString("status");
			mTitleObj.setStatus(status);

			mDataList.add(mTitleObj);

		} catch (JSONException e) {
			e.getStackTrace();
			throw new SMJesonException(11, e.getMessage());
		} catch (NullPointerException npe) {
			npe.getStackTrace();
			throw new SMNulPointerException(11, npe.getMessage());
		} catch (StringIndexOutOfBoundsException exp) {
			throw new SMStringOutOfBoundException(-100, "Parser Exception");
		}
		// On success the list grows by exactly one entry per call.
		return mDataList;
	}

}
