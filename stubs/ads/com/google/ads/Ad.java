/*
 * Stand-in for the ad service's SDK (not the real library): an ad slot that is asked for ads and
 * tells its listener how the request went. It never shows an ad.
 */
package com.google.ads;

public interface Ad {
	void setAdListener(AdListener listener);

	void loadAd(AdRequest request);
}
