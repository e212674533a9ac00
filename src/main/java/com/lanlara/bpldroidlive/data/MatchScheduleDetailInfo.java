package com.lanlara.bpldroidlive.data;

/**
 * This class contains some filed and the accessors/mutators methods of those fields.
 * Those fields are used to input match date, team name, match time, match place information.
 * 
 *
 */

public class MatchScheduleDetailInfo {
	/**
	 * This class does not implement DataInfo, unlike the batting and bowling classes.
	 */
	String date;
	String teamOne;
	String teamTwo;
	String matchTime;
	String matchPlace;
	
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	/**
	 * Accessor names use a lowercase second word, unlike the camel-case fields they wrap.
	 */
	public String getTeamone() {
		return teamOne;
	}
	public void setTeamone(String teamone) {
		this.teamOne = teamone;
	}
	public String getTeamtwo() {
		return teamTwo;
	}
	public void setTeamtwo(String teamtwo) {
		this.teamTwo = teamtwo;
	}
	public String getMatchtime() {
		return matchTime;
	}
	public void setMatchtime(String matchtime) {
		this.matchTime = matchtime;
	}
	public String getMatchplace() {
		return matchPlace;
	}
	public void setMatchplace(String matchplace) {
		this.matchPlace = matchplace;
	}
	
	

}
