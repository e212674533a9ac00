/*
 * Requests score JSON from the address under "url", feeds the text to ScoreJasonParser and then
 * stores "Success" under SCORE_DATA_LIST. No parsed value is placed in the parameter, so the
 * caller sees only a completion marker. Errors surface through the base class with this class
 * supplying the SMHttpException id or text.
 */
package com.lanlara.bpldroidlive.task;

import com.lanlara.bpldroidlive.exception.SMAppException;
import com.lanlara.bpldroidlive.exception.SMHttpException;
import com.lanlara.bpldroidlive.http.SMGetHttp;
import com.lanlara.bpldroidlive.http.SMHttpParameter;
import com.lanlara.bpldroidlive.parser.ScoreJasonParser;

public class BigBashTaskGetScore extends SMAsyncTaskBase{

	/**
	 * Key whose value is the literal "Success" after a run that did not throw.
	 */
	public static final String SCORE_DATA_LIST = "SCORE_DATA_LIST";
	
	@Override
	protected SMAsyncTaskParameter onSMdoInBackground(SMAsyncTaskParameter inputParam)
			throws SMAppException, SMHttpException {
		
		SMGetHttp http = new SMGetHttp();
		SMHttpParameter param = new SMHttpParameter();
		param.put("url", inputParam.get("url"));
		param = http.getHttpResponse(param);

		
		ScoreJasonParser parser = new ScoreJasonParser();
		String jsonStr = (String) param.get("STR_RESPOSNE");
		// The parser's return value is not kept; only a thrown exception affects what the caller
		// sees.
		parser.getParsingData(jsonStr);
		inputParam.put(SCORE_DATA_LIST, "Success");
		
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
		// Returns the exception's messageId when it is an SMHttpException, otherwise 0.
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
