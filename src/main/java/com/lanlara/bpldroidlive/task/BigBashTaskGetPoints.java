/*
 * Loads points-table JSON from the address in "url" and stores the parsed DataInfo list under
 * POINTS_DATA_LIST. The flow is the same request, parse and store sequence used by the other fetch
 * tasks. Here onSMPostExecute returns its argument, though the base class ignores that return
 * either way.
 */
package com.lanlara.bpldroidlive.task;

import com.lanlara.bpldroidlive.data.DataInfo;
import com.lanlara.bpldroidlive.exception.SMAppException;
import com.lanlara.bpldroidlive.exception.SMHttpException;
import com.lanlara.bpldroidlive.http.SMGetHttp;
import com.lanlara.bpldroidlive.http.SMHttpParameter;
import com.lanlara.bpldroidlive.parser.PointsJasonParser;

import java.util.ArrayList;

public class BigBashTaskGetPoints extends SMAsyncTaskBase{

	/**
	 * Lookup key for the points list in the returned parameter.
	 */
	public static final String POINTS_DATA_LIST = "POINTS_DATA_LIST";
	
	@Override
	protected SMAsyncTaskParameter onSMdoInBackground(SMAsyncTaskParameter inputParam)
			throws SMAppException {
		
		SMGetHttp http = new SMGetHttp();
		SMHttpParameter param = new SMHttpParameter();
		param.put("url", inputParam.get("url"));
		param = http.getHttpResponse(param);

		
		PointsJasonParser parser = new PointsJasonParser();
		String jsonStr = (String) param.get("STR_RESPOSNE");
		ArrayList<DataInfo> pointList = parser.getParsingData(jsonStr);
		// Storing into the caller's object means the result also keeps the original "url".
		inputParam.put(POINTS_DATA_LIST, pointList);
		
		return inputParam;
	}
	
	@Override
	protected SMAsyncTaskParameter onSMPreExecute() throws SMAppException {
		return null;
	}
	
	@Override
	protected SMAsyncTaskParameter onSMPostExecute(SMAsyncTaskParameter param)
			throws SMAppException {
		// The base onPostExecute discards this value and passes its own result to the callback, so
		// returning param or null behaves the same.
		return param;
	}
	
	@Override
	protected SMAsyncTaskParameter onSMProgressUpdate(Integer arg0)
			throws SMAppException {
		return null;
	}
	
	@Override
	protected SMAsyncTaskParameter onSMCancelled() throws SMAppException {
		return null;
	}
	
	
	
	@Override
	protected int onHandleError(Throwable th) {
		int messageId = 0;
		if (th instanceof SMHttpException) {
			SMHttpException thr = (SMHttpException) th;
			messageId = thr.messageId;
		}
		return messageId;
	}
	
	@Override
	protected String onHandleErrorMessage(Throwable th) {
		String messageStr = null;
		if (th instanceof SMHttpException) {
			SMHttpException thr = (SMHttpException) th;
			messageStr = thr.messageStr;
		}
		return messageStr;
	}

	
}
