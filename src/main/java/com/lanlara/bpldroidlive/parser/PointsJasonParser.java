/*
 * Builds one PointsDataInfo per element of the "point" array, copying team, played, won, lost,
 * no-result, points and net run rate as strings. SMJasonParser drives these calls and returns
 * mPointsDataList.
 */
package com.lanlara.bpldroidlive.parser;

import com.lanlara.bpldroidlive.data.DataInfo;
import com.lanlara.bpldroidlive.data.PointsDataInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PointsJasonParser extends SMJasonParser {
	ArrayList<DataInfo> mPointsDataList = new ArrayList<DataInfo>();
	@Override
	JSONArray getJsonArray(JSONObject jsonobj) throws JSONException {
		// Unlike the chat parser, a missing "point" key throws JSONException, which surfaces as
		// SMJesonException.
		return jsonobj.getJSONArray("point");
	}

	@Override
	void prepareDataSet(JSONObject jsonobj) throws JSONException {
		// All seven keys are required, and getString also turns a numeric value such as 12 into
		// "12".
		PointsDataInfo mObj = new PointsDataInfo();
		String teamName = jsonobj.getString("country");
		mObj.setTeamName(teamName);
		
		String  matchPlayed = jsonobj.getString("match");
		mObj.setPlayed(matchPlayed);
		
		String matchWin = jsonobj.getString("win");
		mObj.setWin(matchWin);
		
		String matchLost = jsonobj.getString("loss");
		mObj.setLost(matchLost);
		
		String matchNoResult = jsonobj.getString("no_result");
		mObj.setNoResult(matchNoResult);
		
		String matchPoints = jsonobj.getString("point");
		mObj.setPoints(matchPoints);
		
		String matchNetRun = jsonobj.getString("nrr");
		mObj.setNetRunRate(matchNetRun);
		
		mPointsDataList.add(mObj);
		
		
	}

	@Override
	ArrayList<DataInfo> getDataList() {
		
		return mPointsDataList;
	}

}
