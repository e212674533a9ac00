/*
 * Stand-in for the ad service's SDK (not the real library): a request for one ad, and the reason
 * a request brought none.
 */
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
		NO_FILL
	}
}
