/*
 * Fills a list with one row per YoutubeVideo, showing its name in a font loaded from the app
 * assets, and passes a chosen row to the hosting DetailActivity so that it plays the video. The
 * constructor loads the font and the default preferences once. getView reads the same list that is
 * handed to ArrayAdapter. setSelectedView records the index and then starts playback, so the
 * context must be a DetailActivity or the cast throws ClassCastException.
 */
package com.renrenix.drumsdrummerslearn.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renrenix.drumsdrummerslearn.DetailActivity;
import com.renrenix.drumsdrummerslearn.R;

import java.util.ArrayList;
import java.util.Set;

public class CustomAdapterVideos extends ArrayAdapter<YoutubeVideo> {

    private final Activity context;
    private ArrayList<YoutubeVideo> web = new ArrayList<>();
    Typeface custom_font;
    /**
     * Stays -1 until setSelectedView is called.
     */
    private int selectedView = -1;
    ArrayList<String> rawList = null;
    Set<String> starreds = null;
    Set<String> starredsNames = null;
    int numList = 0;
    public SharedPreferences sp;
    CustomAdapterVideos adapter = this;

    public CustomAdapterVideos(Activity context,
                               ArrayList<YoutubeVideo> web) {
        super(context, R.layout.list_image, web);
        this.rawList = new ArrayList<>();
        this.web = web;
        this.context = context;
        custom_font = Typeface.createFromAsset(context.getAssets(),
                "Targa.ttf");

        sp = PreferenceManager.getDefaultSharedPreferences(context);

    }

    @Override
    public void notifyDataSetInvalidated() {

        super.notifyDataSetInvalidated();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public View getView(final int position,  View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call and the passed-in view is not reused; the row text
        // comes from web at the same position, so web must hold at least position + 1 items.
        View rowView = inflater.inflate(R.layout.list_image2, null, true);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.listTV);
        txtTitle.setTextColor(context.getResources()
                .getColor(R.color.grey_high));

        txtTitle.setText(web.get(position).vid_name);
        txtTitle.setTypeface(custom_font);

        rowView.setAlpha(0.84f);
        return rowView;
    }

    public int getSelectedView() {
        return selectedView;
    }

    public void setSelectedView(int selectedView) {
        this.selectedView = selectedView;
        // Playback starts on every call, including a repeat of the same index; an index outside
        // web throws from get before anything plays.
        playYoutubeVideo(selectedView);
    }

    public void playYoutubeVideo(int selectedView){
        ((DetailActivity) context).startYoutube(web.get(selectedView).vid_id);
    }
}
