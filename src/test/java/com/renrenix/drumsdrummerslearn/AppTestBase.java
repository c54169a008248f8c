/*
 * Gives each test a fresh DetailActivity built and shown by Robolectric, with server_url pointing
 * at one PhpServer shared by every test in the run. Helpers read the list and the title, tap a
 * category, take the next started intent and cut the network.
 */
package com.renrenix.drumsdrummerslearn;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;

import phpserver.PhpServer;

/**
 * Starts DetailActivity as the launcher does, against the PHP server stand-in; the server calls
 * run to their end before the next step.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static PhpServer server;
    static final String NO_CONNECTION = "No internet connection";
    DetailActivity activity;
    SharedPreferences sp;

    @Before
    public void startApp() throws IOException {
        // The server is static: it is made once, then reused by every later test and subclass.
        if (server == null) {
            server = new PhpServer(0);
        }
        // Runnable::run makes each AsyncTask's background step run right away on the calling
        // thread instead of on a pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        sp = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        sp.edit().putString("server_url", server.url()).commit();
        activity = Robolectric.buildActivity(DetailActivity.class).setup().visible().get();
        // Network image loads are refused, so scheme images never go to the network here.
        activity.getImageLoader().denyNetworkDownloads(true);
    }

    ListView list() {
        return (ListView) activity.findViewById(R.id.list);
    }

    View row(int position) {
        return AppStart.row(activity, position);
    }

    String title() {
        return ((TextView) activity.findViewById(R.id.title)).getText().toString();
    }

    /** Taps the category of that name on the start screen. */
    void open(String category) {
        // Matches by shown name and clicks that row's list_image; an unknown name clicks nothing.
        for (int i = 0; i < activity.categories.size(); i++) {
            if (activity.categories.get(i).name.equals(category)) {
                row(i).findViewById(R.id.list_image).performClick();
            }
        }
    }

    Intent started() {
        // Removes and returns the next intent the activity started, or null when there is none, so
        // each call sees a new one.
        return shadowOf(activity).getNextStartedActivity();
    }

    void offline() {
        // With no active network, the app's connectivity checks see it as offline, and the No
        // internet connection toast is expected after this.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }
}
