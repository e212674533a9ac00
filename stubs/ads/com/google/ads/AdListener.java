/*
 * Stand-in for the ad service's SDK (not the real library): the callbacks an ad slot reports to.
 */
package com.google.ads;

public interface AdListener {
	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);

	void onPresentScreen(Ad ad);

	void onDismissScreen(Ad ad);

	void onLeaveApplication(Ad ad);
}
