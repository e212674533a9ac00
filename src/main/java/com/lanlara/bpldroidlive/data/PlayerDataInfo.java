package com.lanlara.bpldroidlive.data;

/**
 * This class contains some filed and the accessors/mutators methods of those fields.
 * Those fields are used to input a squad player: name, country and role.
 * implements an interface "DataInfo", which is the platform of all data class.
 */

public class PlayerDataInfo implements DataInfo {

	String name;
	String country;
	/**
	 * Holds the role named in the class comment, kept as plain text like the other fields.
	 */
	String status;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getCountry() {
		return country;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}

}
