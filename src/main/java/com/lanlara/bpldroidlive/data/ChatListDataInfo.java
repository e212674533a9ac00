package com.lanlara.bpldroidlive.data;

/**
 * This class contains some filed and the accessors/mutators methods of those fields.
 * Those fields are used to input one chat message: sender, text and time.
 * implements an interface "DataInfo", which is the platform of all data class.
 */

public class ChatListDataInfo implements DataInfo {

	/**
	 * All three are kept as the text received; nothing here parses the date or checks for null.
	 */
	String name;
	String comment;
	String date;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}

}
