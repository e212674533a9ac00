/*
 * Fetches chat data over HTTP on the background thread and hands back the parsed list in the
 * caller's own task parameter. The address comes in under "url". SMGetHttp returns the body under
 * "STR_RESPOSNE", and ChatJsonParser turns it into DataInfo items stored under CHATING_DATA_LIST.
 * The remaining hooks return null, so the result reaches the caller only through the base class's
 * callback.
 */
package com.lanlara.bpldroidlive.task;

import com.lanlara.bpldroidlive.data.DataInfo;
import com.lanlara.bpldroidlive.exception.SMAppException;
import com.lanlara.bpldroidlive.exception.SMHttpException;
import com.lanlara.bpldroidlive.http.SMGetHttp;
import com.lanlara.bpldroidlive.http.SMHttpParameter;
import com.lanlara.bpldroidlive.parser.ChatJsonParser;

import java.util.ArrayList;

public class BPLTaskGetChat extends SMAsyncTaskBase{

	/**
	 * Key the caller reads the parsed chat list back with once the task reports it has finished.
	 */
	public static final String CHATING_DATA_LIST = "CHATING_DATA_LIST";
	
	@Override
	protected SMAsyncTaskParameter onSMdoInBackground(SMAsyncTaskParameter inputParam)
			throws SMAppException, SMHttpException {
		
		SMGetHttp http = new SMGetHttp();
		// Only the "url" entry is copied into the request; other entries stay in the caller's
		// parameter.
		SMHttpParameter param = new SMHttpParameter();
		param.put("url", inputParam.get("url"));
		param = http.getHttpResponse(param);

		
		ChatJsonParser parser = new ChatJsonParser();
		String jsonStr = (String) param.get("STR_RESPOSNE");
		ArrayList<DataInfo> list = parser.getParsingData(jsonStr);
		// The input object doubles as the result, so the caller's own keys and the base class's
		// "er" flag are still there beside the list.
		inputParam.put(CHATING_DATA_LIST, list);
		
		return inputParam;
	}
	
	@Override
	protected SMAsyncTaskParameter onSMPreExecute() throws SMAppException {
		return null;
	}
	
	@Override
	protected SMAsyncTaskParameter onSMPostExecute(SMAsyncTaskParameter param)
			throws SMAppException {
		return null;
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
		// Only an SMHttpException supplies an id; any other throwable yields 0.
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
