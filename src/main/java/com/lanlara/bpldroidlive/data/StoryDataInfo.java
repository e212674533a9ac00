package com.lanlara.bpldroidlive.data;

/**
 * This class contains some filed and the accessors/mutators methods of those fields.
 * Those fields are used to input a news item: picture url, title and details.
 * implements an interface "DataInfo", which is the platform of all data class.
 */

public class StoryDataInfo implements DataInfo {

	/**
	 * Stored as given; nothing here checks that the url is non-null or absolute.
	 */
	String icon_url;
	String title;
	String description;

	public String getIcon_url() {
		return icon_url;
	}
	public void setIcon_url(String icon_url) {
		this.icon_url = icon_url;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}

}
