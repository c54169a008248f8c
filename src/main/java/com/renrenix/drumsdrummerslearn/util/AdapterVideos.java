/*
 * Builds each row of a video list: the video name, a favorite star that toggles the video's id in
 * the "favs" preference, a per-video play count kept under "views_<id>", ad slots at computed
 * positions, and either a course title header or a separator line. Tapping the preview calls
 * reveal_img, which loads the YouTube thumbnail and shows the option bar, and tapping list_image
 * starts playback through the hosting activity. The context must be a DetailActivity, because the
 * constructor and every listener cast it. update_orientation sets the ad spacing and runs once
 * from the constructor.
 */
package com.renrenix.drumsdrummerslearn.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.renrenix.drumsdrummerslearn.DetailActivity;
import com.renrenix.drumsdrummerslearn.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Random;

public class AdapterVideos extends ArrayAdapter<Video>{
	private final Activity context;
	ArrayList<Video> items = new ArrayList<Video>();
	Typeface custom_font;
	public SharedPreferences sp;
	boolean ad_placed = false;
	int selected_pos = 4;
	boolean connected = false;
	int img_dimen = 0;
	boolean type_ad = false;
	/**
	 * Gap between ad rows: 23 in portrait, 17 in landscape, set by update_orientation.
	 */
	int ad_position = 23;

	AdapterVideos adapter = this;

	ImageLoader imageLoader;

	public AdapterVideos(Activity context, ArrayList<Video> items) {
		super(context, R.layout.list_letras2, items);
		this.context = context;
		custom_font = DetailActivity.getDefaultTypeface(context);
		this.items = items;
		img_dimen = context.getResources().getDimensionPixelOffset(R.dimen.icon_dimen);
		sp = PreferenceManager.getDefaultSharedPreferences(context);
		connected = PathsAndUtils.isOnline(context);
		type_ad = new Random().nextBoolean();
		// Casting here throws ClassCastException unless the adapter is created by a
		// DetailActivity.
		imageLoader = ((DetailActivity)context).getImageLoader();
		update_orientation();
	}
	
	/**
	 * Orientations other than portrait or landscape leave ad_position unchanged, so it keeps its
	 * previous value.
	 */
	public void update_orientation(){
		int orientation = context.getResources().getConfiguration().orientation;
		if(orientation == Configuration.ORIENTATION_PORTRAIT){
			ad_position = 23;
			return;
		}
		if(orientation == Configuration.ORIENTATION_LANDSCAPE){
			ad_position = 17;
			return;
		}
	}
	
	@Override
	public View getView(final int position, final View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		// A fresh row is inflated on every call and the recycled view argument is not used, so no
		// icon, count or listener carries over from another position.
		final View rowView= inflater.inflate(R.layout.list_letras2, null, true);
		
		TextView tv_letra = (TextView) rowView.findViewById(R.id.tv_letra);
		tv_letra.setTypeface(custom_font);
		tv_letra.setText(String.valueOf(items.get(position).name));
		
		final TextView tv_letra_views = (TextView) rowView.findViewById(R.id.tv_letra_views);
		tv_letra_views.setTypeface(custom_font);
		
		// Set favorite icon indicator
		String favs = sp.getString("favs", "");
		// The check is a substring match on the stored list, which has the form "id1--id2--".
		if(items.get(position).youtube_id.length() > 0 && favs.contains(items.get(position).youtube_id)){
			((ImageView)rowView.findViewById(R.id.img_icon)).setImageDrawable(context.getResources().getDrawable(R.drawable.fav2));
		}
		else{
			((ImageView)rowView.findViewById(R.id.img_icon)).setImageDrawable(context.getResources().getDrawable(R.drawable.fav));
		}
		rowView.findViewById(R.id.layout_main).setBackgroundColor(context.getResources().getColor(R.color.blue_light));
		
		rowView.findViewById(R.id.img_icon).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try{
					// Rows with an empty youtube_id are no video, so they are never stored.
					if(items.get(position).youtube_id.length() == 0){
						return;
					}
					String favs = sp.getString("favs", "");
					if(favs.contains(items.get(position).youtube_id)){
						// Removes the "<id>--" entry, mirroring the format the add branch writes.
						favs = favs.replaceAll(items.get(position).youtube_id + "--", "");
						sp.edit().putString("favs", favs).commit();
						items.get(position).fav = false;
						((ImageView)rowView.findViewById(R.id.img_icon)).setImageDrawable(context.getResources().getDrawable(R.drawable.fav));
						return;
					}
					else{
						// Appends the id followed by "--", which keeps the list in the "id--id--"
						// shape the remove branch expects.
						favs += (items.get(position).youtube_id + "--");
						sp.edit().putString("favs", favs).commit();
						items.get(position).fav = true;
						((ImageView)rowView.findViewById(R.id.img_icon)).setImageDrawable(context.getResources().getDrawable(R.drawable.fav2));
						return;
					}
				} catch(Exception e){

				}

			}
		});

		// Rows without a youtube_id get no preview or play listeners, so tapping them does
		// nothing.
		if(items.get(position).youtube_id.length() > 0){
			rowView.findViewById(R.id.img_prev).setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if(CallPhpServer.isOnline(context)){
						reveal_img(rowView, position);

					}
					else{
						((DetailActivity)context).showMessage(context.getResources().getString(R.string.no_connection_message), context);
					}
				}
			});
			
			rowView.findViewById(R.id.list_image).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if(CallPhpServer.isOnline(context)){
						// If a dialog page is showing, it is hidden before the player starts.
						if(sp.getString("curr_page", "").contains("dialog_")){
							((DetailActivity)context).hideDialog();
						}
						((DetailActivity)context).startYoutube(items.get(position).youtube_id);
						((DetailActivity)context).hideAd();
						connected = true;
						// Increments the stored play count, then shows the new value on this row
						// at once without rebuilding the list.
						sp.edit().putInt("views_"+items.get(position).youtube_id, sp.getInt("views_"+items.get(position).youtube_id, 0) + 1).commit();
						tv_letra_views.setVisibility(View.VISIBLE);
						tv_letra_views.setText(String.valueOf(sp.getInt("views_"+items.get(position).youtube_id, 0)));
						rowView.findViewById(R.id.img_eye).setVisibility(View.VISIBLE);
						((DetailActivity)context).addVidToRecent(items.get(position).youtube_id);
					}
					else{
						((DetailActivity)context).showMessage(context.getResources().getString(R.string.no_connection_message), context);
					}
				}
			});
		}

		// Restores the play count on a freshly inflated row; a count of zero leaves the counter
		// and eye icon at their layout defaults.
		if(sp.getInt("views_"+items.get(position).youtube_id, 0) > 0){
			tv_letra_views.setVisibility(View.VISIBLE);
			tv_letra_views.setText(String.valueOf(sp.getInt("views_"+items.get(position).youtube_id, 0)));
			rowView.findViewById(R.id.img_eye).setVisibility(View.VISIBLE);
		}

		// Place ads at fixed row positions, away from the end of the list
		if(position == 4 || (position % (ad_position * 3) == 0 && position > 0 && position < items.size() - 4)){
			LinearLayout ad_container = (LinearLayout) rowView.findViewById(R.id.ad_container);
			ad_container.setVisibility(View.VISIBLE);
			((DetailActivity)context).load_square_ad(context,ad_container);
		}
		else if(position % ad_position == 0 && position > ad_position && position < items.size() - 4){
			LinearLayout ad_container = (LinearLayout) rowView.findViewById(R.id.ad_container);
			ad_container.setVisibility(View.VISIBLE);
			if(position % 2 == 0){
				((DetailActivity)context).load_square_ad(context,ad_container);
			}
			else{
				((DetailActivity)context).load_square_ad2(context,ad_container);
			}
		}
		else if(position == ad_position + 3 && position < items.size() - 4){
			LinearLayout ad_container = (LinearLayout) rowView.findViewById(R.id.ad_container);
			ad_container.setVisibility(View.VISIBLE);
			((DetailActivity)context).load_square_ad2(context,ad_container);
		}
		
		// A row with a title shows a bold header that opens the course list; otherwise a row with
		// finish == 1 gets a black line twice the separator dimension appended under its content.
		if(items.get(position).title.length() > 0){
			((TextView)rowView.findViewById(R.id.tv_title)).setTypeface(custom_font, Typeface.BOLD);
			((TextView)rowView.findViewById(R.id.tv_title)).setText(String.valueOf(items.get(position).title));
			rowView.findViewById(R.id.linear_title).setVisibility(View.VISIBLE);
			rowView.findViewById(R.id.linear_title).setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					((DetailActivity)context).showListCourses();
				}
			});
		}
		else if(items.get(position).finish == 1){
			int separator_size = context.getResources().getDimensionPixelOffset(R.dimen.separator);
			LinearLayout layout_container = (LinearLayout) rowView.findViewById(R.id.layout_container);
			View line = new View(context);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, separator_size*2);
			params.gravity = Gravity.CENTER;
			line.setLayoutParams(params);
			line.setBackgroundColor(context.getResources().getColor(R.color.black));
			layout_container.addView(line);
		}

		rowView.setAlpha(0.93f);

		return rowView;
	}
	
	/**
	 * Loads the video's hqdefault thumbnail into img_prev, showing the loading drawable until the
	 * image arrives. It then records this row, list and position on the activity and shows the
	 * option bar. Exceptions while setting up the image are swallowed, and the rest still runs.
	 */
	public void reveal_img(final View rowView, final int position){
		final String url = "https://i.ytimg.com/vi/" + items.get(position).youtube_id + "/hqdefault.jpg";
        final ImageView list_image = (ImageView) rowView.findViewById(R.id.img_prev);
        try{
        	int thumb_width = context.getResources().getDimensionPixelOffset(R.dimen.height_ad);
        	list_image.setLayoutParams(new LinearLayout.LayoutParams(thumb_width, LinearLayout.LayoutParams.WRAP_CONTENT));
        	list_image.setPadding(0, 0, 0, 0);
        	list_image.setImageDrawable(context.getResources().getDrawable(R.drawable.loading));
        	imageLoader.displayImage(url, list_image);
        } catch(Exception e){
        	
        }
        ((DetailActivity)context).curr_rowview = rowView;
        ((DetailActivity)context).curr_list = items;
        ((DetailActivity)context).curr_pos = position;
        
        rowView.findViewById(R.id.linear_options).setVisibility(View.VISIBLE);
		// Once the thumbnail is revealed, tapping it again triggers the play listener on
		// list_image.
		rowView.findViewById(R.id.img_prev).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				rowView.findViewById(R.id.list_image).performClick();
				
			}
		});
		rowView.findViewById(R.id.img_expand).setVisibility(View.GONE);
		
		rowView.findViewById(R.id.img_share).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				((DetailActivity)context).share_vid(items.get(position).youtube_id);
				
			}
		});
		// Logs one analytics event per reveal.
		Answers.getInstance().logCustom(new CustomEvent("Revealed image thumb"));
		
		
	}
	
	/**
	 * Stores the video id as last_yout_vid, then opens the scheme dialog for this row's name, with
	 * storepath as the scheme's file.
	 */
	public void showScheme(int position, String storepath){
		sp.edit().putString("last_yout_vid", items.get(position).youtube_id).commit();
		Scheme scheme = new Scheme(0, String.valueOf(items.get(position).name), "");
		scheme.file_name = storepath;
		((DetailActivity)context).showDialogScheme(scheme, null);
	}

}
