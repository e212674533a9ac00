package com.lanlara.bpldroidlive.data;

/**
 * This class contains some filed and the accessors/mutators methods of those fields.
 * Those fields are used to input batsman information.
 * implements an interface "DataInfo", which is the platform of all data class.
 * 
 *
 */

public class FirstBattingDataInfo implements DataInfo {
	
	/**
	 * All fields are package-private Strings, so numbers such as runs or strike rate are stored as
	 * text and are null until set.
	 */
	String batsmanTeam;
	String batsmanName;
	String batsmanRun;
	String batsmanStatus;
	String batsmanBallFaced;
	String batsmanSix;
	String batsmanFour;
	/**
	 * The field and its accessors are spelled "btasman"; renaming any of them changes the public
	 * method names callers use.
	 */
	String btasmanSR;

	public String getBatsmanTeam() {
		return batsmanTeam;
	}
	public void setBatsmanTeam(String batsmanTeam) {
		this.batsmanTeam = batsmanTeam;
	}
	public String getBatsmanName() {
		return batsmanName;
	}
	public void setBatsmanName(String batsmanName) {
		this.batsmanName = batsmanName;
	}
	public String getBatsmanRun() {
		return batsmanRun;
	}
	public void setBatsmanRun(String batsmanRun) {
		this.batsmanRun = batsmanRun;
	}
	public String getBatsmanStatus() {
		return batsmanStatus;
	}
	public void setBatsmanStatus(String batsmanStatus) {
		this.batsmanStatus = batsmanStatus;
	}
	public String getBatsmanBallFaced() {
		return batsmanBallFaced;
	}
	public void setBatsmanBallFaced(String batsmanBallFaced) {
		this.batsmanBallFaced = batsmanBallFaced;
	}
	public String getBatsmanSix() {
		return batsmanSix;
	}
	public void setBatsmanSix(String batsmanSix) {
		this.batsmanSix = batsmanSix;
	}
	public String getBatsmanFour() {
		return batsmanFour;
	}
	public void setBatsmanFour(String batsmanFour) {
		this.batsmanFour = batsmanFour;
	}
	/**
	 * Returns the strike rate as given, with no check that it matches runs and balls faced.
	 */
	public String getBtasmanSR() {
		return btasmanSR;
	}
	public void setBtasmanSR(String btasmanSR) {
		this.btasmanSR = btasmanSR;
	}

}
