/*
 * Turns each "bpl_news" element into a StoryDataInfo with picture URL, title and details, under
 * the SMJasonParser template, which returns mStoryDataList.
 */
package com.lanlara.bpldroidlive.parser;

import android.util.Log;

import com.lanlara.bpldroidlive.data.DataInfo;
import com.lanlara.bpldroidlive.data.StoryDataInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoryJasonParser extends SMJasonParser {
	
	ArrayList<DataInfo> mStoryDataList = new ArrayList<DataInfo>();
	
	
	public StoryJasonParser() {
		// The field initializer has just made an empty list, so this leaves it empty; repeated
		// getParsingData calls on one instance still accumulate rows.
		mStoryDataList.clear();
	}
	
	@Override
	JSONArray getJsonArray(JSONObject jsonobj) throws JSONException {
		// A missing "bpl_news" key throws rather than returning null.
		return jsonobj.getJSONArray("bpl_news");
	}

	@Override
	void prepareDataSet(JSONObject jsonobj) throws JSONException {
		StoryDataInfo mObj = new StoryDataInfo();
		String storyIcon = jsonobj.getString("news_pic");
		mObj.setIcon_url(storyIcon);
		Log.d("Story image Url", storyIcon);
		
		String storyTitle = jsonobj.getString("news_title");
		mObj.setTitle(storyTitle);
		String storyDescription = jsonobj.getString("news_details");
		mObj.setDescription(storyDescription);
		
		
		mStoryDataList.add(mObj);
		
	}

	@Override
	ArrayList<DataInfo> getDataList() {
		return mStoryDataList;
	}
	

}
