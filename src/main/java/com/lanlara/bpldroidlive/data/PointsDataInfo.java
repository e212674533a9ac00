package com.lanlara.bpldroidlive.data;

/**
 * This class contains some filed and the accessors/mutators methods of those fields.
 * Those fields are used to input one team's row of the points table.
 * implements an interface "DataInfo", which is the platform of all data class.
 */

public class PointsDataInfo implements DataInfo {

	String teamName;
	String played;
	String win;
	String lost;
	String noResult;
	String points;
	/**
	 * Numbers stay as text, so a run rate such as "+0.640" keeps its sign and three decimals.
	 */
	String netRunRate;

	public String getTeamName() {
		return teamName;
	}
	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}
	public String getPlayed() {
		return played;
	}
	public void setPlayed(String played) {
		this.played = played;
	}
	public String getWin() {
		return win;
	}
	public void setWin(String win) {
		this.win = win;
	}
	public String getLost() {
		return lost;
	}
	public void setLost(String lost) {
		this.lost = lost;
	}
	public String getNoResult() {
		return noResult;
	}
	public void setNoResult(String noResult) {
		this.noResult = noResult;
	}
	public String getPoints() {
		return points;
	}
	public void setPoints(String points) {
		this.points = points;
	}
	public String getNetRunRate() {
		return netRunRate;
	}
	public void setNetRunRate(String netRunRate) {
		this.netRunRate = netRunRate;
	}

}
