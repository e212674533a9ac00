/*
 * Shows a fixed squad roster. getBody inflates the player_list layout, and initWidget looks up its
 * list view, header layout and title image. On each resume, onSMResumeActivity reveals the header,
 * sets this team's title image, builds fifteen PlayerDataInfo entries (name, country and role),
 * and binds them to the list with an SMListAdapter. initWidget must run before onSMResumeActivity,
 * because the resume code reads the views it assigns. The other lifecycle and error hooks have
 * empty bodies.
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

public class KhulnaRoyalBengalsListActivity extends SMBaseActitvity {
    /**
     * Scratch reference reused for each player in turn. It holds the last entry once the roster is
     * built.
     */
    DataInfo mDataInfo;
    /**
     * A new list is made on every resume, so returning to the screen never doubles the roster.
     */
    ArrayList<DataInfo> mPlayer;
    ListView listView;
    SMListAdapter mListAdapter;
    LinearLayout layoutPlyer;
    ImageView teamname;

    @Override
    protected void onSMCreateActivity(Bundle savedInstanceState)
            throws SMAppException {

    }

    /**
     * Setup runs on every resume. Any of the three view fields still null at this point causes a
     * NullPointerException on first use.
     */
    @Override
    protected void onSMResumeActivity() throws SMAppException {

        // Shows the header row holding the team title image.
        layoutPlyer.setVisibility(View.VISIBLE);
        teamname.setImageResource(R.drawable.khulna_royal_bengals_text);

        // The first entry is created before the list. The first add below needs both.
        mDataInfo = new PlayerDataInfo();
        mPlayer = new ArrayList<DataInfo>();

        ((PlayerDataInfo) mDataInfo).setName("Shahriar Nafees (C)");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Left-hand bat");
        // The cast is required because the field is declared as DataInfo. The list holds this
        // reference, which is why every following block begins with a new PlayerDataInfo.
        mPlayer.add(mDataInfo);

        // Each block allocates, fills three fields, then adds. Without the fresh allocation, the
        // setters would rewrite the previous entry already in the list.
        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Farhad Reza");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("All Rounder");

        mPlayer.add(mDataInfo);


        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Sanjamul Islam");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Slow left-arm orthodox");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Mohammad Mithun");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Wicketkeeper");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Nazimuddin");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Right-hand bat");

        mPlayer.add(mDataInfo);


        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Riki Wessels");
        ((PlayerDataInfo) mDataInfo).setCountry("England");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Wicketkeeper");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Shahadat Hossain");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Right-arm medium-fast");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Nabil Samad");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Slow left-arm orthodox");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Sean Ervine");
        ((PlayerDataInfo) mDataInfo).setCountry("Zimbabwe");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("All Rounder");
        // Ninth entry. The list keeps the order of the adds, and that order is what the adapter
        // receives.
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Shen Harwood");
        ((PlayerDataInfo) mDataInfo).setCountry("Australia");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Right-arm fast-medium");

        mPlayer.add(mDataInfo);


        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Dollar Mahmud");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Right-arm fast-medium");

        mPlayer.add(mDataInfo);
        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Shapoor Zadran");
        ((PlayerDataInfo) mDataInfo).setCountry("Afghanistan");
        ((PlayerDataInfo) mDataInfo).setStatus("All Rounder");
        mPlayer.add(mDataInfo);


        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Lou Vincent");
        ((PlayerDataInfo) mDataInfo).setCountry("New Zealand");
        ((PlayerDataInfo) mDataInfo).setStatus("Right-hand bat");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Mizanur Rahman");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Right-hand bat");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Samiullah Shenwari");
        ((PlayerDataInfo) mDataInfo).setCountry("Afghanistan");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Right-hand bat");
        // Fifteenth and last entry. The list is complete only from here.
        mPlayer.add(mDataInfo);


        // A new adapter is created over the application context and the finished list, replacing
        // the one from any earlier resume.
        mListAdapter = new SMListAdapter(getApplicationContext(), mPlayer);
        listView.setAdapter(mListAdapter);
    }

    /**
     * No state is kept across pause, because resume rebuilds the list and adapter.
     */
    @Override
    protected void onSMPauseActivity() throws SMAppException {


    }

    @Override
    protected void onSMDestryActivity() throws SMAppException {


    }

    @Override
    protected View getBody() {
        // Inflated with a null parent. The ids that initWidget looks up are expected in this
        // layout.
        return mInflater.inflate(R.layout.player_list, null);
    }

    @Override
    protected void initWidget() {
        // The casts fail with ClassCastException if an id names another view type. A missing id
        // leaves the field null.
        listView = (ListView) findViewById(R.id.lstplayer);

        layoutPlyer = (LinearLayout) findViewById(R.id.layout_playertitle);
        teamname = (ImageView) findViewById(R.id.txt_team_title);
    }


    /**
     * Errors reaching this hook are ignored.
     */
    @Override
    protected void onHandleError(Throwable error) {


    }

    @Override
    protected void onMemoryClean() {


    }

}
