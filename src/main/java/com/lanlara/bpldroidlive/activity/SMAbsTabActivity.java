package com.lanlara.bpldroidlive.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.lanlara.bpldroidlive.R;

/**
 * Tab screen frame: sets tab_view, asks the banner for an ad with this screen as its listener,
 * then lets the subclass add its tabs.
 */
public abstract class SMAbsTabActivity extends TabActivity implements AdListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The ad view and the tab host are both looked up in tab_view, so it must be set before
		// either lookup.
		setContentView(R.layout.tab_view);

		AdView adView = (AdView) findViewById(R.id.adView);
		adView.setAdListener(this);
		adView.loadAd(new AdRequest());

		// This runs last so the subclass's tabs go into the host of the layout already set.
		setTabs();
	}

	protected abstract void setTabs();

	/**
	 * Adds a tab whose indicator shows the icon over the label and whose content is the given
	 * activity.
	 */
	protected void addTab(String label, int iconId, Class<?> activity) {
		TabHost tabHost = getTabHost();
		// Inflated against the tab widget to get its layout params, but not attached here; the tab
		// host attaches it.
		View indicator = getLayoutInflater().inflate(R.layout.tab_indicator, getTabWidget(), false);
		((ImageView) indicator.findViewById(R.id.icon)).setImageResource(iconId);
		((TextView) indicator.findViewById(R.id.title)).setText(label);

		TabHost.TabSpec spec = tabHost.newTabSpec(label);
		spec.setIndicator(indicator);
		// Each tab's content is a separate activity, started from this intent.
		spec.setContent(new Intent(this, activity));
		tabHost.addTab(spec);
	}
}
