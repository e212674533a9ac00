/*
 * Downloads an image from the address under URL and stores the decoded Bitmap under IMAGE_DATA.
 * Network or stream failures become SMHttpException so the base class reports them with a fixed
 * message. Undecodable data is not an error here: it yields a null bitmap with the task still
 * succeeding.
 */
package com.lanlara.bpldroidlive.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lanlara.bpldroidlive.exception.SMAppException;
import com.lanlara.bpldroidlive.exception.SMHttpException;

import java.io.IOException;
import java.io.InputStream;

public class DownloadTask extends SMAsyncTaskBase
{
	/**
	 * Key the caller reads the Bitmap from; its value may be null.
	 */
	public static final String IMAGE_DATA = "data";
	/**
	 * Input key; its value is cast to String, so it must hold a String.
	 */
	public static final String URL = "url";
	
	@Override
	protected SMAsyncTaskParameter onSMPreExecute() throws SMAppException
	{
		return null;
	}
	
	@Override
	protected SMAsyncTaskParameter onSMdoInBackground(SMAsyncTaskParameter param) throws SMAppException
	{
		String url = (String) param.get(URL);

		Bitmap data = bitmap(url);

		// IMAGE_DATA holds null when the data is not a picture.
		param.put(IMAGE_DATA, data);
		
		// Returning the input object keeps the URL next to the image for the caller.
		return param;
	}
	
	// Fetches the picture at url and decodes it; null when the data is not a picture.
	Bitmap bitmap (String url) throws SMHttpException{
		
		Bitmap bitmap = null;
		// A malformed address raises MalformedURLException, an IOException, so it also ends as
		// "Server does not respond".
		try {
			InputStream in = new java.net.URL(url).openStream();
			try {
				// BitmapFactory.decodeStream returns null rather than throwing when the bytes are
				// not an image it can decode.
				bitmap = BitmapFactory.decodeStream(in);
			} finally {
				// The finally block closes the stream whether decoding returns or throws; an
				// IOException from close lands in the same catch below.
				in.close();
			}
		} catch (IOException e) {
			throw new SMHttpException("Server does not respond");
		}

		return bitmap;
	}
	
	@Override
	protected SMAsyncTaskParameter onSMPostExecute(SMAsyncTaskParameter param) throws SMAppException
	{
		return param;
	}
	
	@Override
	protected SMAsyncTaskParameter onSMProgressUpdate(Integer integar) throws SMAppException
	{
		return null;
	}
	
	@Override
	protected SMAsyncTaskParameter onSMCancelled() throws SMAppException
	{
		return null;
	}
	
	@Override
	protected String onHandleErrorMessage(Throwable th)
	{
		String messageStr = null;
		
		if (th instanceof SMHttpException)
		{
			SMHttpException thr = (SMHttpException) th;
			
			// Reads the text carried by the SMHttpException built in bitmap, if that is what was
			// thrown.
			messageStr = thr.messageStr;
		}
		
		return messageStr;
	}
	
	@Override
	protected int onHandleError(Throwable th)
	{
		int messageId = 0;
		
		if (th instanceof SMHttpException)
		{
			SMHttpException thr = (SMHttpException) th;
			
			messageId = thr.messageId;
		}
		
		return messageId;
	}
	
}
