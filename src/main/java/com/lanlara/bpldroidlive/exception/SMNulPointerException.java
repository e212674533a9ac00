/*
 * Subclass of SMAppException adding no state; each of its four constructors forwards the given id,
 * text or cause to the parent constructor of the same shape.
 */
package com.lanlara.bpldroidlive.exception;

public class SMNulPointerException extends SMAppException {
	public SMNulPointerException(int messageId, String messageStr, Throwable throwable){
		super(messageId, messageStr, throwable);
	}
	public SMNulPointerException(int messageId, String messageStr){
		super(messageId, messageStr);
	}
	public SMNulPointerException(String messageStr)
	{
		super(messageStr);
	}
	public SMNulPointerException(int messageId, Throwable throwable){
		super(messageId, throwable);
	}

}
