/*
 * Stand-in for the ad service's SDK (not the real library): the ad banner that tab_view inflates.
 * There is no ad service here, so every request is answered with NO_FILL and the banner stays
 * empty.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AdView extends LinearLayout implements Ad {

	private AdListener mAdListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setAdListener(AdListener listener) {
		mAdListener = listener;
	}

	@Override
	public void loadAd(AdRequest request) {
		if (mAdListener != null) {
			mAdListener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL);
		}
	}
}
