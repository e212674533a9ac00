/*
 * Maps each element of the response's "chat" array to a ChatListDataInfo holding name, message and
 * time. It plugs into the SMJasonParser template, which calls getJsonArray, then prepareDataSet
 * for each element, then getDataList.
 */
package com.lanlara.bpldroidlive.parser;

import com.lanlara.bpldroidlive.data.ChatListDataInfo;
import com.lanlara.bpldroidlive.data.DataInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatJsonParser extends SMJasonParser {
	
	/**
	 * Filled across calls and never cleared, so one instance keeps rows from earlier parses.
	 */
	ArrayList<DataInfo> mChatingDataList = new ArrayList<DataInfo>();
	
	@Override
	JSONArray getJsonArray(JSONObject jsonobj) throws JSONException {
		// A missing or JSON-null "chat" key returns null, so getParsingData returns null rather
		// than throwing.
		return (jsonobj.isNull("chat") ? null : jsonobj
				.getJSONArray("chat"));
	}

	@Override
	void prepareDataSet(JSONObject jsonobj) throws JSONException {
		
		ChatListDataInfo mChatObj = new ChatListDataInfo();
		String name = jsonobj.getString("name");
		mChatObj.setName(name);
		
		String comment = jsonobj.getString("message");
		mChatObj.setComment(comment);
		
		String chatDate = jsonobj.getString("time");
		mChatObj.setDate(chatDate);
		
		mChatingDataList.add(mChatObj);
		
		
	}

	@Override
	ArrayList<DataInfo> getDataList() {
		return mChatingDataList;
	}
}
