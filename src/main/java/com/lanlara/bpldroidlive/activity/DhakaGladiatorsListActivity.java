/*
 * Shows a fixed squad roster. getBody inflates the player_list layout, and initWidget looks up its
 * list view, header layout and title image. On each resume, onSMResumeActivity reveals the header,
 * sets the team title image, builds twenty PlayerDataInfo entries (name, country and playing
 * role), and binds them to the list through an SMListAdapter. The fields that initWidget fills are
 * read in onSMResumeActivity, so initWidget must run first. The pause, destroy, error and memory
 * hooks have empty bodies.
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

public class DhakaGladiatorsListActivity extends SMBaseActitvity {

    /**
     * Scratch reference reused for every player while the roster is built. After the last add it
     * still points at the final entry.
     */
    DataInfo mDataInfo;
    /**
     * Replaced by a new list on every resume, so resuming again rebuilds the roster instead of
     * appending duplicate entries.
     */
    ArrayList<DataInfo> mPlayer;
    ListView listView;
    SMListAdapter mListAdapter;

    /**
     * Header views assigned in initWidget. They stay null until that method has run.
     */
    LinearLayout layoutPlyer;
    ImageView teamname;

    @Override
    protected void onSMCreateActivity(Bundle savedInstanceState)
            throws SMAppException {

    }

    /**
     * All screen setup happens here, so it repeats each time the activity resumes. If initWidget
     * has not yet assigned layoutPlyer, teamname or listView, the first use below throws
     * NullPointerException.
     */
    @Override
    protected void onSMResumeActivity() throws SMAppException {


        // Shows the header row that holds the team title image above the list.
        layoutPlyer.setVisibility(View.VISIBLE);
        teamname.setImageResource(R.drawable.dhaka_gladiators_text);

        // The first entry is allocated before the list exists. Both must be set before the first
        // add below.
        mDataInfo = new PlayerDataInfo();
        mPlayer = new ArrayList<DataInfo>();

        ((PlayerDataInfo) mDataInfo).setName("Mashrafe Mortaza (C)");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Right-arm fast-medium");
        // The field is typed DataInfo, so each setter needs a cast to PlayerDataInfo. The list
        // keeps a reference to the object, not a copy of its fields.
        mPlayer.add(mDataInfo);

        // Every later block repeats the same pattern: new object, three setters, add. Reusing the
        // previous object instead of allocating a new one would make two list slots show the same,
        // last-written player.
        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Ajantha Mendis");
        ((PlayerDataInfo) mDataInfo).setCountry("Srilanka");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Right-arm offbreak bowler");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Shakib Al Hasan");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo).setStatus("All Rounder");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Anamul Haque");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo).setStatus("Wicket keeper");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Lasith Malinga");
        ((PlayerDataInfo) mDataInfo).setCountry("Sri Lanka");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Right-arm fast bowler");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Mosharraf Hossain");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Slow left-arm orthodox");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Luke Wright");
        ((PlayerDataInfo) mDataInfo).setCountry("England");
        ((PlayerDataInfo) mDataInfo).setStatus("All Rounder");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Owais Shah");
        ((PlayerDataInfo) mDataInfo).setCountry("England");
        ((PlayerDataInfo) mDataInfo).setStatus("Right-hand bat");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Tillakaratne Dilshan");
        ((PlayerDataInfo) mDataInfo).setCountry("Sri Lanka");
        ((PlayerDataInfo) mDataInfo).setStatus("All Rounder");
        // Ninth entry. The list keeps entries in the order they are added, so insertion order is
        // the order handed to the adapter.
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Mohammad Ashraful");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Right-hand bat");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Chris Liddle");
        ((PlayerDataInfo) mDataInfo).setCountry("England");
        ((PlayerDataInfo) mDataInfo).setStatus("Left-arm fast-medium");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Darren Stevens");
        ((PlayerDataInfo) mDataInfo).setCountry("England");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Right-arm medium bowler");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Joshua Cobb");
        ((PlayerDataInfo) mDataInfo).setCountry("England");
        ((PlayerDataInfo) mDataInfo).setStatus("Right-hand bat");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Raqibul Hasan");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Right-hand bat");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Soumya Sarkar");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo).setStatus("Right-arm medium-fast bowler");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Litton Das");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo).setStatus("Wicket keeper");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Kaushal Lokuarachchi");
        ((PlayerDataInfo) mDataInfo).setCountry("Sri Lanka");
        ((PlayerDataInfo) mDataInfo).setStatus(" Leg break bowler");
        mPlayer.add(mDataInfo);


        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Alfonso Thomas");
        ((PlayerDataInfo) mDataInfo).setCountry("South Africa");
        ((PlayerDataInfo) mDataInfo)
                .setStatus("Right-arm fast-medium bowler");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Saqlain Sajib");
        ((PlayerDataInfo) mDataInfo).setCountry("Bangladesh");
        ((PlayerDataInfo) mDataInfo).setStatus("All Rounder");
        mPlayer.add(mDataInfo);

        mDataInfo = new PlayerDataInfo();
        ((PlayerDataInfo) mDataInfo).setName("Moeen Ali");
        ((PlayerDataInfo) mDataInfo).setCountry("England");
        ((PlayerDataInfo) mDataInfo).setStatus("Left-hand bat");

        // Twentieth and last entry. The list is complete only after this add, which is why the
        // adapter is created afterwards.
        mPlayer.add(mDataInfo);

        // The adapter is built from the application context and the finished list. Each resume
        // creates a new adapter and replaces the previous one on the list view.
        mListAdapter = new SMListAdapter(getApplicationContext(), mPlayer);
        listView.setAdapter(mListAdapter);


    }

    /**
     * Nothing is released on pause, because the next resume rebuilds both the list and the
     * adapter.
     */
    @Override
    protected void onSMPauseActivity() throws SMAppException {


    }

    @Override
    protected void onSMDestryActivity() throws SMAppException {

    }

    @Override
    protected View getBody() {
        // Inflated without a parent view. The ids lstplayer, layout_playertitle and txt_team_title
        // that initWidget looks up are expected to come from this layout.
        return mInflater.inflate(R.layout.player_list, null);
    }

    @Override
    protected void initWidget() {
        // The casts assume each id names a view of that type. A wrong type fails with
        // ClassCastException, and an id absent from the screen leaves the field null.
        listView = (ListView) findViewById(R.id.lstplayer);
        layoutPlyer = (LinearLayout) findViewById(R.id.layout_playertitle);
        teamname = (ImageView) findViewById(R.id.txt_team_title);
    }

    /**
     * Errors passed here are ignored, so no message is shown.
     */
    @Override
    protected void onHandleError(Throwable error) {


    }

    @Override
    protected void onMemoryClean() {


    }
}
