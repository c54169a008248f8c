/*
 * Groups helpers: an ad unit constant, a list of audio file paths per folder, a connectivity
 * check, and a HEAD request that tests whether a remote file exists. An instance only keeps the
 * activity and reads the uid preference when it is built; the static methods need no instance.
 * check_remote_file_exists blocks on network I/O; on Android's main thread that throws, which is
 * caught and returns false.
 */
package com.renrenix.drumsdrummerslearn.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import com.renrenix.drumsdrummerslearn.DetailActivity;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class PathsAndUtils {

   public static final String adUnitBanner = "ca-app-pub-0000000000000000/0000000000";
     String tag = "com.renrenix.drumsdrummerslearn";
    Activity activity;

    static final int amount_3x4 = 12;

    SharedPreferences sp;
    String uid;

    public PathsAndUtils(Activity activity){
        this.activity = activity;
        sp = PreferenceManager.getDefaultSharedPreferences(activity);
        // uid is empty if the preference was never stored.
        uid = sp.getString("uid","");

    }

    public static ArrayList<String> loadAllFiles(int folder_id){
        ArrayList<String> file_names = new ArrayList<>();

        // folder_id must be a valid index into DetailActivity.folder_names; a name like "My
        // Folder" becomes "MyFolder".
        String folder = DetailActivity.folder_names[folder_id].replace(" ", "");
        int loops;
        // Folder 2 lists 25 paths and every other folder lists 10, numbered from 1, for example
        // "MyFolder/1.m4a" to "MyFolder/10.m4a"; the paths are only built here, not checked on
        // disk.
        if (folder_id ==2) {
            loops = 25;
        }else{
            loops = 10;
        }

        for (int i = 1; i <= loops; i++) {
            file_names.add(folder + File.separator + i + ".m4a");
        }

        return file_names;
    }

    public static boolean isOnline(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A connection that is still being set up also counts as online.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    public static boolean check_remote_file_exists(String URLName){
        HttpURLConnection con = null;
        try {
            con = (HttpURLConnection) new URL(URLName).openConnection();
            // Redirects are not followed, and only a 200 response counts, so a URL that redirects
            // reports false.
            con.setInstanceFollowRedirects(false);
            con.setRequestMethod("HEAD");
            return (con.getResponseCode() == HttpURLConnection.HTTP_OK);
        } catch (Exception e) {
            e.printStackTrace();
            // Any error, including a malformed URL or no network, gives false instead of an
            // exception.
            return false;
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }
}
