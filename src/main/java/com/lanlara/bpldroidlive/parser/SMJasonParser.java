/*
 * Template for list parsers: getParsingData trims the text to its first brace and parses a
 * JSONObject. It then asks the subclass for the array, feeds each element to prepareDataSet and
 * returns the subclass's accumulated list.
 */
package com.lanlara.bpldroidlive.parser;

import android.util.Log;

import com.lanlara.bpldroidlive.data.DataInfo;
import com.lanlara.bpldroidlive.exception.SMAppException;
import com.lanlara.bpldroidlive.exception.SMJesonException;
import com.lanlara.bpldroidlive.exception.SMStringOutOfBoundException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SMJasonParser {
	public ArrayList<DataInfo> getParsingData(String jason)
			throws SMAppException {

		String jasonData = null;
		/*
		 * filter json text
		 */
		try {
			// With no "{" in the text, indexOf gives -1 and substring throws, which is reported as
			// SMStringOutOfBoundException -100; any text before the brace is dropped.
			jasonData = jason.substring(jason.indexOf("{"));
			Log.d(getClass().getSimpleName(), jasonData + "");
		} catch (StringIndexOutOfBoundsException exp) {
			throw new SMStringOutOfBoundException(-100, "Parser Exception");
		}

		try {
			JSONObject alljason = new JSONObject(jasonData);
			
			Log.d("gg", " jasonArray " + alljason);
			
			JSONArray jasonArray = getJsonArray(alljason);
			
			Log.d("gg", " jasonArray " + jasonArray);

			// Null from getJsonArray yields null, not an empty list, so callers must check for it.
			if (jasonArray == null) {
				Log.d("gg", " jasonArray " + jasonArray);
				return null;
			}

			for (int count = 0; count < jasonArray.length(); count++) {
				// Each element must be a JSON object; otherwise the JSONException becomes
				// SMJesonException 11.
				JSONObject jsonobj = jasonArray.getJSONObject(count);
				prepareDataSet(jsonobj);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			throw new SMJesonException(11, e.getMessage());
		}
		return getDataList();
	}
	
	abstract JSONArray getJsonArray(JSONObject jsonobj) throws JSONException;
	
	abstract void prepareDataSet(JSONObject jsonobj) throws JSONException;
	
	abstract ArrayList<DataInfo> getDataList();
}
