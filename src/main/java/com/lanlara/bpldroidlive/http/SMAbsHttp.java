package com.lanlara.bpldroidlive.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanlara.bpldroidlive.exception.SMHttpException;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * To create a thread for making http request and provide the http request method.
 * Return an string as response
 * @param mIsRequestFinish which hold the status of the request is finished or not
 * @param URL  is the key of the SMHttpParameter for the http request URL
 * @return the parameter map as response as STR_RESPOSNE. SMAppException may be occurred
 */
public class SMAbsHttp {
	public static final String URL = "url";
	public static final String STATUS = "STATUS";
	public static final String STR_RESPOSNE = "STR_RESPOSNE";

	/**
	 * Shared per instance, so concurrent calls on one object reset each other's flag.
	 */
	AtomicBoolean mIsRequestFinish = new AtomicBoolean(false);

	/**
	 * Blocks the caller until the worker thread finishes; a failure is thrown as SMHttpException.
	 */
	public SMHttpParameter getHttpResponse(final SMHttpParameter param)
			throws SMHttpException {

		/* set is request finish false; */
		mIsRequestFinish.set(false);

		// A missing URL key gives null here, and the HttpGet constructor then throws on the worker
		// thread.
		final String url = (String) param.get(URL);
		new Thread(new Runnable() {

			@Override
			public void run() {

				try {
					String strResponse = getSMResponse(url);

					if (strResponse == null) {
						// A non-200 status and an I/O error both arrive here as null.
						throw new SMHttpException("Server does not respond");
					}
					param.put(STR_RESPOSNE, strResponse);
					/* Notify that request is finished. */

					mIsRequestFinish.set(true);
				} catch (SMHttpException | RuntimeException e) {

					// The flag must be set on failure too, or the waiting loop below never ends.
					mIsRequestFinish.set(true);
					e.printStackTrace();
				}
			}
		}).start();

		// Busy-waits, using a full core until the request ends.
		while (!mIsRequestFinish.get()) {
			continue;
		}
		// A failed request leaves no response in the map.
		if (param.get(STR_RESPOSNE) == null) {
			throw new SMHttpException("Server does not respond");
		}
		return param;
	}

	private String getSMResponse(String url) {
		String result = null;
		DefaultHttpClient httpClient = new DefaultHttpClient();

		HttpGet getRequest = new HttpGet(url);

		try {
			HttpResponse getResponse = httpClient.execute(getRequest);
			final int statusCode = getResponse.getStatusLine().getStatusCode();

			// Any status other than 200 leaves result null, and the body is not read.
			if (statusCode == 200) {
				
				HttpEntity getResponseEntity = getResponse.getEntity();
				result = EntityUtils.toString(getResponseEntity);

			}
		} catch (ClientProtocolException e) {

			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			httpClient.getConnectionManager().shutdown();
		}

		return result;
	}

	public static boolean isConnected(Context context) {

		boolean flag = false;

		ConnectivityManager conmgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		// Returns null when no network is active, which is checked before isConnected.
		NetworkInfo netInfo = conmgr.getActiveNetworkInfo();

		if (netInfo != null && netInfo.isConnected()) {
			flag = true;
		}

		return flag;
	}
}
