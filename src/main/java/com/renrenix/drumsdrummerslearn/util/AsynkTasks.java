package com.renrenix.drumsdrummerslearn.util;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.renrenix.drumsdrummerslearn.DetailActivity;

/**
 * Fire-and-forget background calls to the server; results are only logged.
 */
public class AsynkTasks {
	
	public static class insertNewUser extends AsyncTask<String, Integer, String> {
		Activity activity;
		public insertNewUser(Activity activity){
			this.activity = activity;
		}
		@Override
		protected String doInBackground(String... code) {
			String valueReturned = null;
			// CallPhpServer.insertNewUser always returns a fixed message, so result is never null
			// here.
			valueReturned = new CallPhpServer(activity).insertNewUser();
			return valueReturned;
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
			String valueReturned = null;
			// Returns null when the request fails or gives an empty body, so nothing is logged
			// then.
			valueReturned = new CallPhpServer(activity).insertClick();
			return valueReturned;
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
			String valueReturned = null;
			valueReturned = new CallPhpServer(activity).notifyShared();
			return valueReturned;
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
	
	public static final String tag = DetailActivity.tag;
	public static final String adUnitBanner = "ca-app-pub-0000000000000000/0000000000";
}
