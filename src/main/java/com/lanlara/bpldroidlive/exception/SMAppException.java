/*
 * Application error that carries an optional numeric id and text beside an optional cause; because
 * it extends Throwable directly, it is checked and must be caught or declared by callers.
 */
package com.lanlara.bpldroidlive.exception;

public class SMAppException extends Throwable {
	
	/**
	 * Exception for the application
	 */
	private static final long serialVersionUID = 1L;
	
	// Attribute Section
	public int messageId = -1;
	public String messageStr = "";
	
	// Constructor Section
	
	public SMAppException(int messageId, String messageStr, Throwable throwable){
		super(throwable);
		this.messageId = messageId;
		this.messageStr = messageStr;
	}
	public SMAppException(int messageId, String messageStr){
		this.messageId = messageId;
		this.messageStr = messageStr;
	}
	public SMAppException(int messageId)
	{
		this.messageId = messageId;
	}
	public SMAppException(int messageId, Throwable throwable)
	{
		super(throwable);
		this.messageId = messageId;
	}	
	public SMAppException(String messageStr)
	{
		this.messageStr = messageStr;
	}
	public SMAppException(Throwable throwable)
	{
		super(throwable);
		
	}
	// Method Section
	@Override
	public String getMessage() {
		// Returns only messageStr, so constructors given just an id or a cause yield an empty
		// message, not the cause's text.
		return messageStr;
	}

}
