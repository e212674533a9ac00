/*
 * Parses a "Schedule" object into three static lists of MatchScheduleDetailInfo for group,
 * semi-final and final matches, which other code reads through the class. The constructor replaces
 * all three lists, and getParsingData then appends one entry per array element. A parse on a fresh
 * instance therefore starts from empty lists, while a second parse on the same instance appends
 * duplicates. JSON, null-pointer and string-index failures are rethrown as SMAppException
 * subclasses.
 */
package com.lanlara.bpldroidlive.parser;

import com.lanlara.bpldroidlive.data.MatchScheduleDetailInfo;
import com.lanlara.bpldroidlive.exception.SMAppException;
import com.lanlara.bpldroidlive.exception.SMJesonException;
import com.lanlara.bpldroidlive.exception.SMNulPointerException;
import com.lanlara.bpldroidlive.exception.SMStringOutOfBoundException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleJasonParser {
	/**
	 * Static: constructing any instance swaps in new empty lists for every reader, while
	 * references taken earlier still point to the old lists.
	 */
	public static ArrayList<MatchScheduleDetailInfo> mRoundScheduleList,mSemifinalScheduleList,mFinalScheduleList;
	/**
	 * Static scratch fields, overwritten on every row and left holding the last parsed row's
	 * values.
	 */
	public static String match_date, teamOne, teamTwo, matchTime, matchPlace;
	
	public ScheduleJasonParser(){
		mRoundScheduleList = new ArrayList<MatchScheduleDetailInfo>();
		mSemifinalScheduleList = new ArrayList<MatchScheduleDetailInfo>();
		mFinalScheduleList = new ArrayList<MatchScheduleDetailInfo>();
	}
	
	public void getParsingData(String response) throws SMAppException {
		
		try {
			JSONObject json = new JSONObject(response);
			
			// All three arrays must be present, even if empty; a missing one throws before any
			// list is filled.
			JSONObject scheduleChild = json.getJSONObject("Schedule");
			
			JSONArray ScheduleRound = scheduleChild.getJSONArray("GroupMatch");
			JSONArray SchedulesemiFinal = scheduleChild.getJSONArray("SemiFinal");
			JSONArray ScheduleFinal = scheduleChild.getJSONArray("Final");
			

			// Each row needs date, team1, team2, time and stadium, and the same five keys are read
			// in all three loops.
			for (int i = 0; i < ScheduleRound.length(); i++) {
				MatchScheduleDetailInfo roundScheduleInfo = new MatchScheduleDetailInfo();
				JSONObject jsonobj = ScheduleRound.getJSONObject(i);
				match_date = jsonobj.getString("date");
				roundScheduleInfo.setDate(match_date);
				teamOne = jsonobj.getString("team1");
				roundScheduleInfo.setTeamone(teamOne);
				teamTwo = jsonobj.getString("team2");
				roundScheduleInfo.setTeamtwo(teamTwo);
				matchTime = jsonobj.getString("time");
				roundScheduleInfo.setMatchtime(matchTime);
				matchPlace = jsonobj.getString("stadium");
				roundScheduleInfo.setMatchplace(matchPlace);
				mRoundScheduleList.add(roundScheduleInfo);
				
			}
			
			for (int i = 0; i < SchedulesemiFinal.length(); i++) {
				MatchScheduleDetailInfo semiFinalScheduleInfo = new MatchScheduleDetailInfo();
				JSONObject jsonobj = SchedulesemiFinal.getJSONObject(i);
				match_date = jsonobj.getString("date");
				semiFinalScheduleInfo.setDate(match_date);
				teamOne = jsonobj.getString("team1");
				semiFinalScheduleInfo.setTeamone(teamOne);
				teamTwo = jsonobj.getString("team2");
				semiFinalScheduleInfo.setTeamtwo(teamTwo);
				matchTime = jsonobj.getString("time");
				semiFinalScheduleInfo.setMatchtime(matchTime);
				matchPlace = jsonobj.getString("stadium");
				semiFinalScheduleInfo.setMatchplace(matchPlace);
				mSemifinalScheduleList.add(semiFinalScheduleInfo);
				
			}
			
			for (int i = 0; i < ScheduleFinal.length(); i++) {
				MatchScheduleDetailInfo finalScheduleInfo = new MatchScheduleDetailInfo();
				JSONObject jsonobj = ScheduleFinal.getJSONObject(i);
				match_date = jsonobj.getString("date");
				finalScheduleInfo.setDate(match_date);
				teamOne = jsonobj.getString("team1");
				finalScheduleInfo.setTeamone(teamOne);
				teamTwo = jsonobj.getString("team2");
				finalScheduleInfo.setTeamtwo(teamTwo);
				matchTime = jsonobj.getString("time");
				finalScheduleInfo.setMatchtime(matchTime);
				matchPlace = jsonobj.getString("stadium");
				finalScheduleInfo.setMatchplace(matchPlace);
				mFinalScheduleList.add(finalScheduleInfo);
				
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
