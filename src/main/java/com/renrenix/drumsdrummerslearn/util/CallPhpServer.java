/*
 * HTTP GET client for the app's PHP backend. The constructor reads uid, language and an optional
 * server_url override from the default preferences, and prefixes the app name with "PRO" in pro
 * mode. Each request method builds a query URL carrying an encrypted code derived from the uid and
 * sends it through readData, then callServer, which returns the response body or null.
 * downloadVideos also parses the JSON reply into preferences: a "--"-joined "videosarray", one
 * name entry per video id, and a last_video_update timestamp.
 */
package com.renrenix.drumsdrummerslearn.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.Log;

import com.renrenix.drumsdrummerslearn.DetailActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class CallPhpServer {
	
	public static final String newCode = "NEW_CODE_PLACEHOLDER";
    String uid;
    public static final String tag = DetailActivity.tag;
    public HashMap<String, String> charMap = new HashMap<String, String>();
    String app = "pacodelucia";
    String dataToEncrypt = "";
    SharedPreferences sp;
    String language = "";
    String text;
    
    String serverUrl = "https://api.example/app/";
    
    Activity activity;
    
    public CallPhpServer(Activity activity){
    	sp = PreferenceManager.getDefaultSharedPreferences(activity);
		uid = sp.getString("uid", "");
		language = sp.getString("language", "en");
		// A stored server_url replaces the default base address for every request from this
		// instance.
		serverUrl = sp.getString("server_url", serverUrl);
		this.activity = activity;
		if(DetailActivity.PRO_MODE){
			app = "PRO" + app;
		}
	}
    
    public static boolean isOnline(Activity activity) {
        ConnectivityManager cm =
            (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A connection that is still being set up already counts as online.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
	
	public String insertClick(){
		String encriptado = cryptData(uid);
		return readData(serverUrl + "insertclick.php?code="+encriptado+"&uid="+uid);
	}
	
	public String notifyShared(){
		String encriptado = cryptData(uid);
		// The query's uid is read again with the default "uniduser", while the code parameter
		// encrypts the uid field read in the constructor.
		String uid_server = sp.getString("uid", "uniduser");
		return readData(serverUrl + "notifyshared.php?code="+encriptado+"&uid="+uid_server+"&language="+language+"&app="+app);
	}
	
	public String downloadVideos(){
		String encriptado = cryptData(uid);
		String uid_server = sp.getString("uid", "uniduser");
		String call_server = serverUrl + "download_video_data.php?code="+encriptado+"&uid="+uid_server+"&language="+language+"&app="+app;
		try{
			String readData = readData(call_server);
			if(readData != null){
				Log.e(tag,"Result from server is: " + readData);
				Log.e(tag, "PARSING VIDEO JSON");
				JSONObject jObject = new JSONObject(readData);
				JSONArray arr_videos = jObject.getJSONArray("videos");
				for (int i = 0; i < arr_videos.length(); i++) {
					JSONObject obj = arr_videos.getJSONObject(i);
					if(obj.has("vid_id")){
						Log.d(tag,"Adding video to list");
						String vid_id = obj.getString("vid_id");
						String list_videos = sp.getString("videosarray", "");
						// Builds "id1--id2"; wrapping both sides in "--" matches whole ids only.
						// Example: the list "ab--c" and the new id "b" give "--ab--c--", which
						// does not contain "--b--", so "b" is appended.
						if(list_videos.length() == 0){
							sp.edit().putString("videosarray", vid_id).commit();
						}
						else if(!("--" + list_videos + "--").contains("--" + vid_id + "--")){
							list_videos += "--" + vid_id;
							sp.edit().putString("videosarray", list_videos).commit();
						}
						//Setting video name
						if(obj.has("vid_name")){
							// In a Spanish locale, vid_name_es replaces vid_name when present; the
							// name is stored under a key equal to the video id.
							String lang_default = Locale.getDefault().getLanguage();
							String vid_name = obj.getString("vid_name");
							if(lang_default.toLowerCase().startsWith("es")){
								if(obj.has("vid_name_es")){
									vid_name = obj.getString("vid_name_es");	
								}
							}
							sp.edit().putString(vid_id, vid_name).commit();
						}
					}
				}
				// The timestamp is written only when the reply listed at least one video.
				if(arr_videos.length() > 0){
					sp.edit().putLong("last_video_update", System.currentTimeMillis()).commit();
				}
				return "ok";
			}
		} catch (Exception e) {
            Log.d(tag,"Exception parsing JSON: " + e.toString());
            return null;
        }
		// A null reply also returns "ok"; null is returned only when parsing or the preference
		// writes throw.
		return "ok";
	}
	
	public String insertNewUser(){
		String encriptado = cryptData(uid);
		String uid_server = sp.getString("uid", "uniduser");
		String readData = readData(serverUrl + "insertnewuser.php?code="+encriptado+"&uid="+uid_server+"&language="+language+"&app="+app);
		// usersaved is set only for an exact "ok" reply, while the method's return value is the
		// same fixed text either way.
		if(readData != null && readData.equals("ok")){
			sp.edit().putBoolean("usersaved", true).commit();
		}
		return "User identified.";
	}
	
	/**
	 * Returns the hex form of the MCrypt ciphertext, or null on failure; string concatenation then
	 * puts "null" into the URL.
	 */
	public String cryptData(String data){
		try{
			MCrypt mcrypt = new MCrypt();
			/* Encrypt */
			return MCrypt.bytesToHex( mcrypt.encrypt(data) );
		}
		catch(Exception e){
			Log.d(tag,"Error crypting data");
			return null;
		}
	}
	
	public String checkUserClicks(){
		return readData(serverUrl + "checkUserClicks.php?uid="+uid);
	}
	
	public String connectServer(){
		return readData(serverUrl + "checkonline.php?seccode=123");

	}
	
	public void setDataToEncrypt(String text){
		dataToEncrypt = text;
	}
	
	public void setText(String t){
		text = transformText(t);
	}
	
	/**
	 * URL-encodes the text as UTF-8, then swaps any remaining ' and & for the %coma and %ndsb
	 * markers; on an exception the text comes back unchanged.
	 */
	public String transformText(String text){
		try{
			text = URLEncoder.encode(text, "UTF-8");
			if(text.contains("'")){
				text = text.replaceAll("'", "%coma");
			}
			if(text.contains("&")){
				text = text.replaceAll("&", "%ndsb");
			}
		}
		catch(Exception e){

		}
		return text;
	}
	
	/**
	 * Reverses transformText by URL-decoding first and then restoring the markers; if decoding
	 * throws, the input is returned as it was.
	 */
	public static String transformTextBack(String text){
		try{
			text = URLDecoder.decode(text, "UTF-8");
			if(text.contains("%coma")){
				text = text.replaceAll("%coma", "'");
			}
			if(text.contains("%ndsb")){
				text = text.replaceAll("%ndsb", "&");
			}
		}
		catch(Exception e){
			
		}
		return text;
	}
	
	/**
	 * A null or empty body counts as a failure. download_video URLs get exactly one retry, whose
	 * result is returned even if it is empty again; any other URL returns null at once.
	 */
	public String readData(String myUrl) {
		String received = callServer(myUrl);
		if(received == null || received.length() == 0){
			// Video downloads are retried once
			if(myUrl.contains("download_video")){
				received = callServer(myUrl);
			}
			else{
				return null;
			}
		}
		return received;
    }
	
	public String callServer(String myUrl){
		HttpClient httpclient = new DefaultHttpClient();
		try {
			HttpGet httpget = new HttpGet();
			httpget.setURI(new URI(myUrl));
			Log.d(tag, "Calling url: " + myUrl);
			String result = EntityUtils.toString(httpclient.execute(httpget).getEntity());
			Log.d(tag, "Apache response: " + result);
			// The server sends apostrophes as "&coma;", which are turned back into ' here.
			if(result.contains("&coma;")){
				result = result.replaceAll("&coma;", "'");
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			Log.d(tag, "ERROR READING HTTPS URL");
			return null;
		} finally {
			// Every call builds its own client, and this finally block shuts its connections down
			// whether the request succeeded or failed.
			httpclient.getConnectionManager().shutdown();
		}
	}

	/**
	 * Joins lines without separators, so line breaks are dropped; after a read error it returns
	 * whatever was read so far.
	 */
	private static String getStringFromInputStream(InputStream is) {

		BufferedReader br = null;
		StringBuilder sb = new StringBuilder();

		String line;
		try {

			br = new BufferedReader(new InputStreamReader(is));
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return sb.toString();

	}
}
