/*
 * Subclass of SMAppException with no fields of its own; its four constructors forward id, text and
 * cause, and it lacks the parent's cause-only and id-only forms.
 */
package com.lanlara.bpldroidlive.exception;

public class SMStringOutOfBoundException extends SMAppException {
	public SMStringOutOfBoundException(int messageId, String messageStr, Throwable throwable){
		super(messageId, messageStr, throwable);
	}
	public SMStringOutOfBoundException(int messageId, String messageStr){
		super(messageId, messageStr);
	}
	public SMStringOutOfBoundException(String messageStr)
	{
		super(messageStr);
	}
	public SMStringOutOfBoundException(int messageId, Throwable throwable){
		super(messageId, throwable);
	}
}
