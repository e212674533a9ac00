package com.lanlara.bpldroidlive.parser;

import com.lanlara.bpldroidlive.data.ChatListDataInfo;
import com.lanlara.bpldroidlive.data.DataInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatJsonParser extends SMJasonParser {
	
	ArrayList<DataInfo> mChatingDataList = new ArrayList<DataInfo>();
	
	@Override
	JSONArray getJsonArray(JSONObject jsonobj) throws JSONException {
		return (jsonobj.isNull("chat") ? null : jsonobj
				.getJSONArray("chat"));
	}

	@Override
	void prepareDataSet(JSONObject jsonobj) throws JSONException {
		
		ChatListDataInfo mCahtObj = new ChatListDataInfo();
		String name = jsonobj.getString("name");
		mCahtObj.setName(name);
		
		String comment = jsonobj.getString("message");
		mCahtObj.setComment(comment);
		
		String chatDate = jsonobj.getString("time");
		mCahtObj.setDate(chatDate);
		
		mChatingDataList.add(mCahtObj);
		
		
	}

	@Override
	ArrayList<DataInfo> getDataList() {
		return mChatingDataList;
	}
}
