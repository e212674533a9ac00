/*
 * Parses a "Score" object into a static match title and four static lists holding the batsmen and
 * bowlers of each innings. The constructor resets all four lists. getParsingData then appends one
 * FirstBattingDataInfo per batsman row and one FirstBowlingDataInfo per bowler row, using the same
 * types for both innings. Results are read through the static fields rather than returned. JSON,
 * null-pointer and string-index failures are rethrown as SMAppException subclasses.
 */
package com.lanlara.bpldroidlive.parser;

import android.util.Log;

import com.lanlara.bpldroidlive.data.FirstBattingDataInfo;
import com.lanlara.bpldroidlive.data.FirstBowlingDataInfo;
import com.lanlara.bpldroidlive.exception.SMAppException;
import com.lanlara.bpldroidlive.exception.SMJesonException;
import com.lanlara.bpldroidlive.exception.SMNulPointerException;
import com.lanlara.bpldroidlive.exception.SMStringOutOfBoundException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScoreJasonParser {

	/**
	 * Static, so every new ScoreJasonParser replaces these lists for all readers, while a second
	 * parse on the same instance appends to them.
	 */
	public static ArrayList<FirstBattingDataInfo> mFirstBattingBatsman, mSecondBattingBatsman;
	public static ArrayList<FirstBowlingDataInfo> mFirstBowlingBowler, mSecondBowlingBowler;
	/**
	 * Set from "Match" before any array is read, so it changes even if a later step throws.
	 */
	public static String matchTitle;

	public ScoreJasonParser() {
		mFirstBattingBatsman = new ArrayList<FirstBattingDataInfo>();
		mSecondBattingBatsman = new ArrayList<FirstBattingDataInfo>();
		mFirstBowlingBowler = new ArrayList<FirstBowlingDataInfo>();
		mSecondBowlingBowler = new ArrayList<FirstBowlingDataInfo>();

	}

	public void getParsingData(String response) throws SMAppException {

		try {
			Log.d("E", "Response" + response);

			JSONObject json = new JSONObject(response);

			// Required; a response without "Score" fails with SMJesonException code 11.
			JSONObject scoreChild = json.getJSONObject("Score");

			matchTitle = scoreChild.getString("Match");

			// Pairing by key: "Team1Batsman" and "Team1Bowler" fill the first lists, and
			// "Team2Batsman" and "Team2Bowler" fill the second; the bowler locals are named after
			// the other team.
			JSONArray matchTeamOneBatsman = scoreChild.getJSONArray("Team1Batsman");
			JSONArray matchTeamTwoBowler = scoreChild.getJSONArray("Team1Bowler");
			JSONArray matchTeamTwoBatsman = scoreChild.getJSONArray("Team2Batsman");
			// All four keys must exist, even as empty arrays, or JSONException is thrown before
			// any list is filled.
			JSONArray matchTeamOneBowler = scoreChild.getJSONArray("Team2Bowler");

			// Each batsman row needs Name, Dismissal, Run, ballface, Four, Six, SR and Teamtype,
			// with the exact casing shown.
			for (int i = 0; i < matchTeamOneBatsman.length(); i++) {
				FirstBattingDataInfo battingObj1 = new FirstBattingDataInfo();
				JSONObject jsonobj = matchTeamOneBatsman.getJSONObject(i);
				String bat1BatsmanName = jsonobj.getString("Name");
				battingObj1.setBatsmanName(bat1BatsmanName);
				String bat1BatsmanStatus = jsonobj.getString("Dismissal");
				battingObj1.setBatsmanStatus(bat1BatsmanStatus);
				String bat1BatsmanRun = jsonobj.getString("Run");
				battingObj1.setBatsmanRun(bat1BatsmanRun);
				String bat1BatsmanBallFace = jsonobj.getString("ballface");
				battingObj1.setBatsmanBallFaced(bat1BatsmanBallFace);
				String bat1BatsmanFour = jsonobj.getString("Four");
				battingObj1.setBatsmanFour(bat1BatsmanFour);
				String bat1BatsmanSix = jsonobj.getString("Six");
				battingObj1.setBatsmanSix(bat1BatsmanSix);
				String bat1BatsmanSR = jsonobj.getString("SR");
				// The strike rate goes through setBtasmanSR, spelled as declared on the data
				// class.
				battingObj1.setBtasmanSR(bat1BatsmanSR);
				String bat1BatsmanTeamType = jsonobj.getString("Teamtype");
				battingObj1.setBatsmanTeam(bat1BatsmanTeamType);
				mFirstBattingBatsman.add(battingObj1);
			}

			// Bowler keys mix casing ("Name", "over", "Maiden", "Givenrun", "wicket", "Economy"),
			// and a casing mismatch throws JSONException.
			for (int i = 0; i < matchTeamTwoBowler.length(); i++) {
				FirstBowlingDataInfo bowlingObj1 = new FirstBowlingDataInfo();
				JSONObject jsobj = matchTeamTwoBowler.getJSONObject(i);
				String bowl1BowlerName = jsobj.getString("Name");
				bowlingObj1.setBowlerName(bowl1BowlerName);
				String bowl1BowlerBowled = jsobj.getString("over");
				bowlingObj1.setBowlerOver(bowl1BowlerBowled);
				String bowl1BowlerMaiden = jsobj.getString("Maiden");
				bowlingObj1.setBowlerMaiden(bowl1BowlerMaiden);
				String bowl1BowlerGivenRun = jsobj.getString("Givenrun");
				bowlingObj1.setBowlerGivenRun(bowl1BowlerGivenRun);
				String bowl1BowlerWicket = jsobj.getString("wicket");
				bowlingObj1.setBowlerWicket(bowl1BowlerWicket);
				String bowl1BowlerEcon = jsobj.getString("Economy");
				bowlingObj1.setBowlerEcon(bowl1BowlerEcon);
				mFirstBowlingBowler.add(bowlingObj1);

			}

			// An empty Team2Batsman array leaves mSecondBattingBatsman empty without error.
			if (matchTeamTwoBatsman.length() > 0) {
				for (int j = 0; j < matchTeamTwoBatsman.length(); j++) {
					FirstBattingDataInfo batsman1Obj2 = new FirstBattingDataInfo();
					JSONObject jsobjs = matchTeamTwoBatsman.getJSONObject(j);

					String bat2BatsmanName = jsobjs.getString("Name");
					batsman1Obj2.setBatsmanName(bat2BatsmanName);
					String bat2BatsmanStatus = jsobjs.getString("Dismissal");
					batsman1Obj2.setBatsmanStatus(bat2BatsmanStatus);
					String bat2BatsmanRun = jsobjs.getString("Run");
					batsman1Obj2.setBatsmanRun(bat2BatsmanRun);
					String bat2BatsmanBallFace = jsobjs.getString("ballface");
					batsman1Obj2.setBatsmanBallFaced(bat2BatsmanBallFace);
					String bat2BatsmanFour = jsobjs.getString("Four");
					batsman1Obj2.setBatsmanFour(bat2BatsmanFour);
					String bat2BatsmanSix = jsobjs.getString("Six");
					batsman1Obj2.setBatsmanSix(bat2BatsmanSix);
					String bat2BatsmanSR = jsobjs.getString("SR");
					batsman1Obj2.setBtasmanSR(bat2BatsmanSR);
					String bat2BatsmanTeamType = jsobjs.getString("Teamtype");
					batsman1Obj2.setBatsmanTeam(bat2BatsmanTeamType);
					mSecondBattingBatsman.add(batsman1Obj2);
				}
			}

			// The same holds for Team2Bowler: an empty array leaves mSecondBowlingBowler empty.
			if (matchTeamOneBowler.length() > 0) {
				for (int k = 0; k < matchTeamOneBowler.length(); k++) {
					FirstBowlingDataInfo bowler1Obj2 = new FirstBowlingDataInfo();
					JSONObject jsobjBowler = matchTeamOneBowler.getJSONObject(k);
					String bowl2BowlerName = jsobjBowler.getString("Name");
					bowler1Obj2.setBowlerName(bowl2BowlerName);
					String bowl2BowlerBowled = jsobjBowler.getString("over");
					bowler1Obj2.setBowlerOver(bowl2BowlerBowled);
					String bowl2BowlerMaiden = jsobjBowler.getString("Maiden");
					bowler1Obj2.setBowlerMaiden(bowl2BowlerMaiden);
					String bowl2BowlerGivenRun = jsobjBowler.getString("Givenrun");
					bowler1Obj2.setBowlerGivenRun(bowl2BowlerGivenRun);
					String bowl2BowlerWicket = jsobjBowler.getString("wicket");
					bowler1Obj2.setBowlerWicket(bowl2BowlerWicket);
					String bowl2BowlerEcon = jsobjBowler.getString("Economy");
					bowler1Obj2.setBowlerEcon(bowl2BowlerEcon);
					mSecondBowlingBowler.add(bowler1Obj2);

				}
			}

		} catch (JSONException e) {
			e.getStackTrace();
			throw new SMJesonException(11, e.getMessage());
		} catch (NullPointerException npe) {
			npe.getStackTrace();
			throw new SMNulPointerException(11, npe.getMessage());
		} catch (StringIndexOutOfBoundsException exp) {
			throw new SMStringOutOfBoundException(-100, "Parser Exception");
		}

	}
}
