/*
 * Renders one list of mixed items with a single row layout, story_row, that contains a section for
 * each kind: story, points-table entry, chat message and player. getView checks the concrete type
 * of each DataInfo and hides the sections belonging to the other kinds before filling its own
 * widgets. Story icons load through an ImageLoader, which calls onNotifyChanged to refresh the
 * list. onClean unregisters this adapter from the loader and cleans the shared PlayerList, so the
 * adapter should not be reused afterwards.
 */
package com.lanlara.bpldroidlive.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlara.bpldroidlive.R;
import com.lanlara.bpldroidlive.activity.LiveChatActivity;
import com.lanlara.bpldroidlive.activity.PointsListActivity;
import com.lanlara.bpldroidlive.data.ChatListDataInfo;
import com.lanlara.bpldroidlive.data.DataInfo;
import com.lanlara.bpldroidlive.data.PlayerDataInfo;
import com.lanlara.bpldroidlive.data.PointsDataInfo;
import com.lanlara.bpldroidlive.data.StoryDataInfo;
import com.lanlara.bpldroidlive.listener.SMListAdapterDecorator;
import com.lanlara.bpldroidlive.utility.ImageLoader;
import com.lanlara.bpldroidlive.utility.PlayerList;
import com.lanlara.bpldroidlive.view.CustomImageView;

import java.util.ArrayList;

public class SMListAdapter extends SMBaseAdapter implements ImageLoader.ImageLoaderListener {
	
	public ImageLoader imageLoaderNew; 
	SMListAdapterDecorator mSMListAdapterDecorator = null;
	PlayerList mPlayerList = null;

	/**
	 * Registers itself as the image loader's listener so finished image loads can redraw the list.
	 */
	public SMListAdapter(Context ctx, ArrayList<DataInfo> list) {
		super(ctx, list);
		imageLoaderNew = new ImageLoader(ctx);
		imageLoaderNew.mImageLoaderListener = this;
		// The PlayerList instance comes from getInstance, so its clean in onClean reaches every
		// holder of that instance.
		mPlayerList = PlayerList.getInstance();
	}

	/**
	 * Only stores the decorator; nothing else here reads it.
	 */
	public void setListDecorator(SMListAdapterDecorator SMListAdapterDecorator) {
		mSMListAdapterDecorator = SMListAdapterDecorator;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.story_row, null);
		}
		// All widgets are looked up for every row, because which ones are used depends on the
		// item's type.
		TextView title = (TextView) convertView.findViewById(R.id.story_title);
		CustomImageView icon = (CustomImageView) convertView.findViewById(R.id.story_icon);
		TextView description = (TextView) convertView.findViewById(R.id.story_description);
		RelativeLayout rowStory = (RelativeLayout) convertView.findViewById(R.id.layout_story);
		RelativeLayout rowScore = (RelativeLayout) convertView.findViewById(R.id.row_scores);
		RelativeLayout rowBowling = (RelativeLayout) convertView.findViewById(R.id.row_bowlings);
		RelativeLayout rowpoints = (RelativeLayout) convertView.findViewById(R.id.row_points_child);
		RelativeLayout rowChat = (RelativeLayout) convertView.findViewById(R.id.layout_chat);
		RelativeLayout rowPlayer = (RelativeLayout) convertView.findViewById(R.id.layout_player);
		ImageView imgFlag = (ImageView) convertView.findViewById(R.id.imgflag);
		TextView txtPlayed = (TextView) convertView.findViewById(R.id.txtplayed);
		TextView txtWin = (TextView) convertView.findViewById(R.id.txtwin);
		TextView txtLost = (TextView) convertView.findViewById(R.id.txtlost);
		TextView txtNoResult = (TextView) convertView.findViewById(R.id.txtnoresult);
		TextView txtPoints = (TextView) convertView.findViewById(R.id.txtpoints);
		TextView txtNetRun = (TextView) convertView.findViewById(R.id.txtnrr);

		TextView txtName = (TextView) convertView.findViewById(R.id.txtName);
		TextView txtChatTime = (TextView) convertView.findViewById(R.id.txtChatTime);
		
		ImageView playerIcon = (ImageView) convertView.findViewById(R.id.player_icon);
		TextView playerName = (TextView) convertView.findViewById(R.id.player_name);
		TextView playerCountry = (TextView) convertView.findViewById(R.id.palyer_country);
		TextView playerStatus = (TextView) convertView.findViewById(R.id.palyer_status);

		DataInfo info = mDataList.get(position);
		// Items of none of the four types leave the recycled layout as it was.
		if (info instanceof StoryDataInfo) {
			rowScore.setVisibility(View.GONE);
			rowBowling.setVisibility(View.GONE);
			rowpoints.setVisibility(View.GONE);		
			rowChat.setVisibility(View.GONE);
			rowPlayer.setVisibility(View.GONE);
			// Story rows alternate backgrounds by list position: row 0 even, row 1 odd.
			if (position % 2 == 0) {
				convertView.setBackgroundResource(R.drawable.list_even);
			} else {
				convertView.setBackgroundResource(R.drawable.list_odd);
			}
			title.setText(((StoryDataInfo) info).getTitle());
			// A leading tab indents the description text.
			description.setText("\t"+((StoryDataInfo) info).getDescription());
			icon.setTag(((StoryDataInfo) info).getIcon_url());
			imageLoaderNew.displayImage(((StoryDataInfo) info).getIcon_url(), icon, false);
		}
		else if(info instanceof PointsDataInfo){
			rowStory.setVisibility(View.GONE);
			rowScore.setVisibility(View.GONE);
			rowBowling.setVisibility(View.GONE);	
			rowChat.setVisibility(View.GONE);
			rowPlayer.setVisibility(View.GONE);
			String teamname = ((PointsDataInfo)info).getTeamName();
			// A team with no flag entry falls back to the "noteamflag" key, which must be present,
			// or unboxing the null resource id throws.
			if (PointsListActivity.mapPoint.get(teamname)==null) {
				imgFlag.setImageResource(PointsListActivity.mapPoint.get("noteamflag"));
			}
			else{
			imgFlag.setImageResource((PointsListActivity.mapPoint.get(teamname)));
			}
			txtPlayed.setText(((PointsDataInfo)info).getPlayed());
			txtWin.setText(((PointsDataInfo)info).getWin());
			txtLost.setText(((PointsDataInfo)info).getLost());
			txtNoResult.setText(((PointsDataInfo)info).getNoResult());
			txtPoints.setText(((PointsDataInfo)info).getPoints());
			txtNetRun.setText(((PointsDataInfo)info).getNetRunRate());
		}
		else if(info instanceof ChatListDataInfo){
			rowStory.setVisibility(View.GONE);
			rowScore.setVisibility(View.GONE);
			rowBowling.setVisibility(View.GONE);
			rowpoints.setVisibility(View.GONE);
			rowPlayer.setVisibility(View.GONE);
			String orgname = null;
			String msgName =((ChatListDataInfo)info).getName();
			// A match with LiveChatActivity.codeName, ignoring case, marks the message as the
			// local user's own and puts it in a right-aligned green bubble under
			// LiveChatActivity.name.
			if(msgName.equalsIgnoreCase(LiveChatActivity.codeName)){
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
			lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			rowChat.setLayoutParams(lp);
			rowChat.setBackgroundResource(R.drawable.speech_bubble_green);
			orgname=LiveChatActivity.name;
			
			}
			else{ 
				// Fresh layout params each time replace any alignment left by a recycled row.
				RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
				lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				rowChat.setLayoutParams(lp);
				rowChat.setBackgroundResource(R.drawable.speech_bubble_orange);
				orgname=msgName;
				// drop the 5-character code suffix appended to other users' names
				orgname=msgName.substring(0, msgName.length() - 5);
			}
			// Shows as "sender : text"; another user's name must be at least five characters, or
			// the substring above throws.
			String nameMessage=orgname+" : "+((ChatListDataInfo) info).getComment();
			txtName.setText(nameMessage);
			txtChatTime.setText(((ChatListDataInfo)info).getDate());
			
			}
		else if(info instanceof PlayerDataInfo){
			rowStory.setVisibility(View.GONE);
			rowScore.setVisibility(View.GONE);
			rowBowling.setVisibility(View.GONE);
			rowpoints.setVisibility(View.GONE);
			rowChat.setVisibility(View.GONE);
			String name = ((PlayerDataInfo)info).getName();
			
			
			// The icon resource id is looked up in PlayerList by the player's name.
			playerIcon.setImageResource(mPlayerList.getPlayeIconId(name));
			playerName.setText(((PlayerDataInfo)info).getName());
			
			playerCountry.setText(((PlayerDataInfo)info).getCountry());
			playerStatus.setText(((PlayerDataInfo)info).getStatus());
			
		}
		return convertView;
	}

	@Override
	public void onNotifyChanged(int what) {
		
		// Only code 0 triggers a redraw; other codes are ignored.
		if (what == 0) {
			notifyDataSetChanged();
		} 
	}

	@Override
	void onClean() {
		// Unregistering stops further refresh callbacks from reaching this adapter.
		imageLoaderNew.mImageLoaderListener = null;
		mPlayerList.clean();
	}


}
