/*
 * Retrieves story JSON and places the parsed DataInfo list under STORY_DATA_LIST in the caller's
 * parameter. The background hook builds an SMHttpParameter holding only "url", reads the reply
 * text from "STR_RESPOSNE" and passes it to StoryJasonParser. Lifecycle hooks other than
 * post-execute return null.
 */
package com.lanlara.bpldroidlive.task;

import com.lanlara.bpldroidlive.data.DataInfo;
import com.lanlara.bpldroidlive.exception.SMAppException;
import com.lanlara.bpldroidlive.exception.SMHttpException;
import com.lanlara.bpldroidlive.http.SMGetHttp;
import com.lanlara.bpldroidlive.http.SMHttpParameter;
import com.lanlara.bpldroidlive.parser.StoryJasonParser;

import java.util.ArrayList;

public class BigBashTaskGetStory extends SMAsyncTaskBase{

	/**
	 * Key for the story list in the parameter handed to the callback.
	 */
	public static final String STORY_DATA_LIST = "STORY_DATA_LIST";
	
	@Override
	protected SMAsyncTaskParameter onSMdoInBackground(SMAsyncTaskParameter inputParam)
			throws SMAppException {
		
		SMGetHttp http = new SMGetHttp();
		SMHttpParameter param = new SMHttpParameter();
		param.put("url", inputParam.get("url"));
		param = http.getHttpResponse(param);

		
		StoryJasonParser parser = new StoryJasonParser();
		String jsonStr = (String) param.get("STR_RESPOSNE");
		ArrayList<DataInfo> storyList = parser.getParsingData(jsonStr);
		// Written into inputParam itself, so the same object returned here is what the callback
		// receives.
		inputParam.put(STORY_DATA_LIST, storyList);
		
		return inputParam;
	}
	
	@Override
	protected SMAsyncTaskParameter onSMPreExecute() throws SMAppException {
		return null;
	}
	
	@Override
	protected SMAsyncTaskParameter onSMPostExecute(SMAsyncTaskParameter param)
			throws SMAppException {
		// Echoing param has no effect on delivery; the base class forwards its own result.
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
