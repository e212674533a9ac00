/*
 * Downloads score-widget JSON and turns it into a list of ScoreWidgetDataInfo for the caller. In
 * the background step, the "url" entry is copied into an SMHttpParameter and SMGetHttp fills in
 * the response text under "STR_RESPOSNE". WidgetJasonParser then builds the list, which is stored
 * under SCORE_WIDGET_DATA_LIST in the parameter object the caller passed. Error lookups read the
 * id and text off SMHttpException and fall back to 0 and null.
 */
package com.lanlara.bpldroidlive.task;

import com.lanlara.bpldroidlive.data.ScoreWidgetDataInfo;
import com.lanlara.bpldroidlive.exception.SMAppException;
import com.lanlara.bpldroidlive.exception.SMHttpException;
import com.lanlara.bpldroidlive.http.SMGetHttp;
import com.lanlara.bpldroidlive.http.SMHttpParameter;
import com.lanlara.bpldroidlive.parser.WidgetJasonParser;

import java.util.ArrayList;

public class BPLTaskGetScoreWidget extends SMAsyncTaskBase{

	/**
	 * Result key under which the finished parameter carries the widget list.
	 */
	public static final String SCORE_WIDGET_DATA_LIST = "SCORE_WIDGET_DATA_LIST";
	
	@Override
	protected SMAsyncTaskParameter onSMdoInBackground(SMAsyncTaskParameter inputParam)
			throws SMAppException, SMHttpException {
		
		SMGetHttp http = new SMGetHttp();
		SMHttpParameter param = new SMHttpParameter();
		param.put("url", inputParam.get("url"));
		param = http.getHttpResponse(param);

		
		WidgetJasonParser parser = new WidgetJasonParser();
		String jsonStr = (String) param.get("STR_RESPOSNE");
		ArrayList<ScoreWidgetDataInfo> list = parser.getParsingData(jsonStr);
		// The list is written back into inputParam rather than a new object, keeping every entry
		// the caller supplied.
		inputParam.put(SCORE_WIDGET_DATA_LIST, list);
		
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
		int messageId = 0;
		if (th instanceof SMHttpException) {
			SMHttpException thr = (SMHttpException) th;
			messageId = thr.messageId;
		}
		return messageId;
	}
	
	@Override
	protected String onHandleErrorMessage(Throwable th) {
		// null is the answer for anything that is not an SMHttpException.
		String messageStr = null;
		if (th instanceof SMHttpException) {
			SMHttpException thr = (SMHttpException) th;
			messageStr = thr.messageStr;
		}
		return messageStr;
	}
}
