/*
 * Feeds an expandable schedule list: each group is a heading string, and its children are the
 * matches stored under that same string in the map. getChildrenCount and getChildView look the
 * group name up in the map, so every group name must be a key there. Child rows show both teams
 * with flag images taken from a map in ScheduleListActivity and alternate their background and
 * team text colour by child position.
 */
package com.lanlara.bpldroidlive.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlara.bpldroidlive.R;
import com.lanlara.bpldroidlive.activity.ScheduleListActivity;
import com.lanlara.bpldroidlive.data.MatchScheduleDetailInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SMExpandableListAdapter extends BaseExpandableListAdapter {

	ArrayList<String> mGroupsList;
	Map<String, ArrayList<MatchScheduleDetailInfo>> mChildsList = new HashMap<String, ArrayList<MatchScheduleDetailInfo>>();
	LayoutInflater mInflater = null;

	/**
	 * Both collections are stored by reference, so the caller's later edits appear on the next
	 * redraw.
	 */
	public SMExpandableListAdapter(Context ctx, ArrayList<String> list,
			Map<String, ArrayList<MatchScheduleDetailInfo>> childsList) {
		mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mGroupsList = list;
		mChildsList = childsList;
	}

	/**
	 * Returns the group's whole match list rather than one match; getChildView then picks the
	 * element at childPosition.
	 */
	@Override
	public ArrayList<MatchScheduleDetailInfo> getChild(int groupPosition, int childPosition) {

		String group = mGroupsList.get(groupPosition);

		return mChildsList.get(group);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are unique only within a group, matching hasStableIds returning false.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {

		ArrayList<MatchScheduleDetailInfo> childtem = getChild(groupPosition, childPosition);
		MatchScheduleDetailInfo info = childtem.get(childPosition);
		String teamone = info.getTeamone();
		String teamtwo = info.getTeamtwo();
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.schedule_child_row, null);

		}
		TextView txtMatchDate = (TextView) convertView.findViewById(R.id.txtMatchDate);
		TextView txtTeam1 = (TextView) convertView.findViewById(R.id.txtTeam1);
		TextView txtTeam2 = (TextView) convertView.findViewById(R.id.txtTeam2);
		TextView txtMatchTime = (TextView) convertView.findViewById(R.id.txtMatchTime);
		TextView txtMatchPlace = (TextView) convertView.findViewById(R.id.txtMatchPlace);
		ImageView imgViewTeam1 = (ImageView) convertView.findViewById(R.id.imageView1);
		ImageView imgViewTeam2 = (ImageView) convertView.findViewById(R.id.imageView2);

		// The map gives a drawable resource id per team name; a team without an entry gets the
		// no_team image.
		if (ScheduleListActivity.mMapSchedule.get(teamone) == null) {
			imgViewTeam1.setImageResource(R.drawable.no_team);
		}
		else{
			imgViewTeam1.setImageResource((ScheduleListActivity.mMapSchedule.get(teamone)));
		}

		if (ScheduleListActivity.mMapSchedule.get(teamtwo) == null) {
			imgViewTeam2.setImageResource(R.drawable.no_team);
		}
		else{
			imgViewTeam2.setImageResource((ScheduleListActivity.mMapSchedule.get(teamtwo)));
		}

		txtMatchDate.setText(info.getDate());
		txtTeam1.setText(info.getTeamone());
		txtTeam2.setText(info.getTeamtwo());
		txtMatchTime.setText(info.getMatchtime());
		txtMatchPlace.setText(info.getMatchplace());
		
		
		// Both branches set background and both text colours, so a recycled row never keeps the
		// other parity's styling; child 0 gets list_even with dark blue team names, child 1
		// list_odd with yellow.
		if (childPosition % 2 == 0) {
			convertView.setBackgroundResource(R.drawable.list_even);
			txtTeam1.setTextColor(Color.rgb(0, 51, 102));
			txtTeam2.setTextColor(Color.rgb(0, 51, 102));	
			
		} else {
			convertView.setBackgroundResource(R.drawable.list_odd);
			txtTeam1.setTextColor(Color.YELLOW);
			txtTeam2.setTextColor(Color.YELLOW);
		}

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {

		String group = mGroupsList.get(groupPosition);
		// A group name missing from the map gives null here and size() throws.
		ArrayList<MatchScheduleDetailInfo> list = mChildsList.get(group);
		
		return list.size();
	}

	@Override
	public String getGroup(int groupPosition) {

		return mGroupsList.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		// The group count follows the heading list, not the map's size.
		return mGroupsList.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
			ViewGroup parent) {
		String grpname = getGroup(groupPosition);
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.schedule_group_row, null);
		}
		TextView grouptxt = (TextView) convertView.findViewById(R.id.TextViewGroup);
		grouptxt.setText(grpname);

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Match rows cannot be selected.
		return false;
	}

}
