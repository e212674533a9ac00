/*
 * Shows a fixed squad roster. getBody inflates the player_list layout, and initWidget looks up its
 * list view, header layout and title image. onSMCreateActivity reveals the header and sets the
 * team title image once, at creation. onSMResumeActivity then builds seventeen PlayerDataInfo
 * entries on every resume and binds them to the list through an SMListAdapter. Both methods read
 * fields that initWidget assigns, so initWidget must run before onSMCreateActivity.
 */
package com.lanlara.bpldroidlive.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lanlara.bpldroidlive.R;
import com.lanlara.bpldroidlive.adapter.SMListAdapter;
import com.lanlara.bpldroidlive.data.DataInfo;
import com.lanlara.bpldroidlive.data.PlayerDataInfo;
import com.lanlara.bpldroidlive.exception.SMAppException;

import java.util.ArrayList;

public class DurontoRajshahiListActivity extends SMBaseActitvity {

    /**
     * Scratch reference reused for each player as it is built. It ends pointing at the last entry
     * added.
     */
    DataInfo mDataInfo;
    /**
     * Recreated on every resume, so the roster is replaced, not appended to, when the activity
     * comes back.
     */
    ArrayList<DataInfo> mPlayer;
    ListView listView;
    SMListAdapter mListAdapter;
    LinearLayout layoutPlyer;
    ImageView teamname;

    /**
     * Header setup lives here instead of in resume, so it runs once per activity instance. The
     * title image and visibility stay set across pause and resume.
     */
    @Override
    protected void onSMCreateActivity(Bundle savedInstanceState)
            throws SMAppException {


        // Throws NullPointerException if initWidget has not yet assigned layoutPlyer and teamname.
        layoutPlyer.setVisibility(View.VISIBLE);
        teamname.setImageResource(R.drawable.duronto_rajshahi_text);
    }

    /**
     * Rebuilds the roster from scratch on each resume. The list, each PlayerDataInfo and the
     * adapter are all new objects every time.
     */
    @Override
    protected void onSMResumeActivity() throws SMAppException {

        // The first entry is allocated before the list. Both exist before the first add.
        mDataInfo = new PlayerDataInfo();
        mPlayer = new ArrayList<DataInfo>();


        ((PlayerDataInfo) mDataInfo).setName("Simon Katich (C)");
        ((PlayerDataInfo) mDataInfo).setCountry("Australia");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Left-hand bat");
        // The cast is needed because the field is typed DataInfo. The list stores this object's
        // reference, so the next block must allocate a fresh PlayerDataInfo.
        mPlayer.add(mDataInfo);

        // Same pattern for every player: allocate, set name, country and status, then add.
        // Skipping the allocation would overwrite the entry just added.
        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Ziaur Rahman");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Right-arm fast-medium bowler");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Abul Hasan");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Right-arm medium-fast bowler");

        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Jahurul Islam");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Wicketkeeper");
        mPlayer.add(mDataInfo);


        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Farhad Hossain");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo).setStatus("Right-hand bat");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Shaker Ahmed");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Slow left-arm orthodox");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Monir Hossain");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Legbreak bowler");
        mPlayer.add(mDataInfo);


        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Muktar Ali");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Right-arm medium-fast bowler");

        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Taijul Islam");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Right-arm medium-fast bowler");

        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Alex Hales");
        ((PlayerDataInfo) mDataInfo).setCountry("England");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("wicketkeeper");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Tamim Iqbal");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Left-hand bat");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Marlon Samuels");
        ((PlayerDataInfo) mDataInfo).setCountry("West Indies");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Right-hand bat");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Shen Ervin");
        ((PlayerDataInfo) mDataInfo).setCountry("Zimbabwe");
        ((PlayerDataInfo) mDataInfo).setStatus("All Rounder");
        // Thirteenth entry. Entries stay in insertion order in the list given to the adapter.
        mPlayer.add(mDataInfo);


        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Moeen Ali");
        ((PlayerDataInfo) mDataInfo).setCountry("England");
        ((PlayerDataInfo) mDataInfo).setStatus("Left-hand bat");

        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Ben Edmondson");
        ((PlayerDataInfo) mDataInfo).setCountry("Australia");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Right-arm fast-medium bowler");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Dilshan Munaweera");
        ((PlayerDataInfo) mDataInfo).setCountry("Sri Lanka");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Right-hand bat");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Rizwan Cheema");
        ((PlayerDataInfo) mDataInfo).setCountry("Canada");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Right-hand bat");
        // Seventeenth and last entry. The adapter is created only after this add, so it sees the
        // complete list.
        mPlayer.add(mDataInfo);


        // A new adapter over the application context and this list replaces any adapter set on a
        // previous resume.
        mListAdapter = new SMListAdapter(getApplicationContext(), mPlayer);
        listView.setAdapter(mListAdapter);


    }

    /**
     * Nothing is saved or released on pause. The next resume rebuilds everything.
     */
    @Override
    protected void onSMPauseActivity() throws SMAppException {

    }

    @Override
    protected void onSMDestryActivity() throws SMAppException {


    }

    @Override
    protected View getBody() {
        // Inflated with no parent. This layout is expected to hold the three ids that initWidget
        // looks up.
        return mInflater.inflate(R.layout.player_list, null);
    }

    @Override
    protected void initWidget() {

        // A wrong view type behind an id fails here with ClassCastException, and a missing id
        // leaves the field null until it is first used.
        listView = (ListView) findViewById(R.id.lstplayer);

        layoutPlyer = (LinearLayout) findViewById(R.id.layout_playertitle);
        teamname = (ImageView) findViewById(R.id.txt_team_title);
    }

    /**
     * Errors passed here are dropped without any user-visible response.
     */
    @Override
    protected void onHandleError(Throwable error) {


    }

    @Override
    protected void onMemoryClean() {


    }
}
