/*
 * Fetches schedule JSON and runs ScheduleJasonParser over it, then marks the task parameter with a
 * fixed status rather than parsed data. The parser's output is not kept by this class. A caller
 * that reads SCHEDULE_DATA_LIST learns only that the fetch and parse completed without throwing.
 */
package com.lanlara.bpldroidlive.task;

import com.lanlara.bpldroidlive.exception.SMAppException;
import com.lanlara.bpldroidlive.exception.SMHttpException;
import com.lanlara.bpldroidlive.http.SMGetHttp;
import com.lanlara.bpldroidlive.http.SMHttpParameter;
import com.lanlara.bpldroidlive.parser.ScheduleJasonParser;

public class BigBashTaskGetSchedule extends SMAsyncTaskBase{

	/**
	 * Despite its name, this key receives the string "Success", not a list.
	 */
	public static final String SCHEDULE_DATA_LIST = "SCHEDULE_DATA_LIST";
	
	@Override
	protected SMAsyncTaskParameter onSMdoInBackground(SMAsyncTaskParameter inputParam)
			throws SMAppException {
		
		SMGetHttp http = new SMGetHttp();
		SMHttpParameter param = new SMHttpParameter();
		param.put("url", inputParam.get("url"));
		param = http.getHttpResponse(param);

		
		ScheduleJasonParser parser = new ScheduleJasonParser();
		String jsonStr = (String) param.get("STR_RESPOSNE");
		// Whatever getParsingData returns is dropped here; only an exception from it changes the
		// outcome.
		parser.getParsingData(jsonStr);
		// Reaching this line means both the HTTP call and the parse finished without throwing; a
		// failure skips it and the base class sets "er" instead.
		inputParam.put(SCHEDULE_DATA_LIST, "Success");
		
		return inputParam;
	}
	
	@Override
	protected SMAsyncTaskParameter onSMPreExecute() throws SMAppException {
		return null;
	}
	
	@Override
	protected SMAsyncTaskParameter onSMPostExecute(SMAsyncTaskParameter param)
			throws SMAppException {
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
