package com.lanlara.bpldroidlive.data;

/**
 * This class contains some filed and the accessors/mutators methods of those fields.
 * Those fields are used to input bowler information.
 * implements an interface "DataInfo", which is the platform of all data class.
 * 
 *
 */

public class FirstBowlingDataInfo implements DataInfo{
	
	/**
	 * All values are kept as text exactly as supplied, so no field is parsed or range-checked
	 * here.
	 */
	String bowlerName;
	/**
	 * Overs are kept as text, so a value such as "3.4" is not turned into balls.
	 */
	String bowlerOver;
	String bowlerMaiden;
	String bowlerGivenRun;
	String bowlerWicket;
	/**
	 * Economy is stored as given rather than derived from overs and runs given.
	 */
	String bowlerEcon;
	
	public String getBowlerName() {
		return bowlerName;
	}
	public void setBowlerName(String bowlerName) {
		this.bowlerName = bowlerName;
	}
	public String getBowlerOver() {
		return bowlerOver;
	}
	public void setBowlerOver(String bowlerOver) {
		this.bowlerOver = bowlerOver;
	}
	public String getBowlerMaiden() {
		return bowlerMaiden;
	}
	public void setBowlerMaiden(String bowlerMaiden) {
		this.bowlerMaiden = bowlerMaiden;
	}
	public String getBowlerGivenRun() {
		return bowlerGivenRun;
	}
	public void setBowlerGivenRun(String bowlerGivenRun) {
		this.bowlerGivenRun = bowlerGivenRun;
	}
	public String getBowlerWicket() {
		return bowlerWicket;
	}
	public void setBowlerWicket(String bowlerWicket) {
		this.bowlerWicket = bowlerWicket;
	}
	public String getBowlerEcon() {
		return bowlerEcon;
	}
	public void setBowlerEcon(String bowlerEcon) {
		this.bowlerEcon = bowlerEcon;
	}
	

}
