package com.lanlara.bpldroidlive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The story picture of a list row, inflated from story_row.
 */
public class CustomImageView extends ImageView {

	/**
	 * AppStart finds story pictures by this type when it waits for downloads.
	 */
	public CustomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
