package com.lanlara.bpldroidlive.data;

/**
 * This class contains some filed and the accessors/mutators methods of those fields.
 * Those fields are used to input the live score widget: match, current score and status.
 * implements an interface "DataInfo", which is the platform of all data class.
 */

public class ScoreWidgetDataInfo implements DataInfo {

	String titleWidget;
	/**
	 * No field here is checked, so an empty or null score is stored as given.
	 */
	String current_score;
	String status;

	public void settitleWidget(String titleWidget) {
		this.titleWidget = titleWidget;
	}
	public String getCurrent_score() {
		return current_score;
	}
	public void setCurrent_score(String current_score) {
		this.current_score = current_score;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}

}
