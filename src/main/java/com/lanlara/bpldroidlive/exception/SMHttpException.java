/*
 * HTTP variant of SMAppException whose constructors pass id, text and cause straight to the
 * parent, so getMessage returns the given text.
 */
package com.lanlara.bpldroidlive.exception;

public class SMHttpException extends SMAppException {
	public SMHttpException(int messageId, String messageStr, Throwable throwable){
		super(messageId, messageStr, throwable);
	}
	public SMHttpException(int messageId, String messageStr){
		super(messageId, messageStr);
	}
	public SMHttpException(String messageStr)
	{
		super(messageStr);
	}
	public SMHttpException(int messageId, Throwable throwable){
		super(messageId, throwable);
	}

}
