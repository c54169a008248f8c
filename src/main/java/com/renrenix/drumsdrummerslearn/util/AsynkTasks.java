/*
 * Runs server calls off the main thread: each AsyncTask creates a new CallPhpServer from its
 * activity in doInBackground and calls one method on it. Any arguments passed to execute are
 * ignored. insertNewUser and InsertClick log a non-null result on the main thread,
 * NotifySharedDream discards its result, and DownloadVideos has no completion step, so its only
 * effects are the preferences that downloadVideos writes.
 */
package com.renrenix.drumsdrummerslearn.util;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.renrenix.drumsdrummerslearn.DetailActivity;

public class AsynkTasks {
	
	public static class insertNewUser extends AsyncTask<String, Integer, String> {
		Activity activity;
		public insertNewUser(Activity activity){
			this.activity = activity;
		}
		@Override
		protected String doInBackground(String... code) {
			return new CallPhpServer(activity).insertNewUser();
		}

		@Override
		protected void onPostExecute(String result) {
			if(result != null){
				Log.d(tag,result);
			}
		}
	}
	
	public static class InsertClick extends AsyncTask<String, Integer, String> {
		Activity activity;
		public InsertClick(Activity activity){
			this.activity = activity;
		}
		@Override
		protected String doInBackground(String... code) {
			return new CallPhpServer(activity).insertClick();
		}

		@Override
		protected void onPostExecute(String result) {
			if(result != null){
				Log.d(tag,result);
			}
		}
	}
	
	public static class NotifySharedDream extends AsyncTask<String, Integer, String> {
		Activity activity;
		public NotifySharedDream(Activity activity){
			this.activity = activity;
		}
		@Override
		protected String doInBackground(String... code) {
			return new CallPhpServer(activity).notifyShared();
		}

		@Override
		protected void onPostExecute(String result) {
		}
	}
	
	public static class DownloadVideos extends AsyncTask<String, Integer, String> {
		Activity activity;
		public DownloadVideos(Activity activity){
			this.activity = activity;
		}
		@Override
		protected String doInBackground(String... code) {
			return new CallPhpServer(activity).downloadVideos();
		}
	}
	
	/**
	 * Same log tag as DetailActivity, so these results show up with that activity's logs.
	 */
	public static final String tag = DetailActivity.tag;
	public static final String adUnitBanner = "ca-app-pub-0000000000000000/0000000000";
}
