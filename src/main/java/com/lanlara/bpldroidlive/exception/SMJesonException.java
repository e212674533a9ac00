/*
 * Variant of SMAppException whose constructors forward their id, text and cause unchanged to the
 * matching parent constructor; it adds no state.
 */
package com.lanlara.bpldroidlive.exception;

public class SMJesonException extends SMAppException {
	public SMJesonException(int messageId, String messageStr, Throwable throwable){
		super(messageId, messageStr, throwable);
	}
	public SMJesonException(int messageId, String messageStr){
		super(messageId, messageStr);
	}
	public SMJesonException(String messageStr)
	{
		super(messageStr);
	}
	public SMJesonException(int messageId, Throwable throwable){
		super(messageId, throwable);
	}

}
