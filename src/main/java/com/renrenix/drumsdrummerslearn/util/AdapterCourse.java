/*
 * Builds course rows from Video items, each with a white-backed tap area, the same course icon and
 * a label. The label is the item's title, or its name when the title is empty. A tap jumps the
 * hosting DetailActivity to the list index stored in the item's position field. Connectivity, a
 * random flag and an icon size in pixels are worked out once in the constructor, and getView does
 * not read them.
 */
package com.renrenix.drumsdrummerslearn.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrenix.drumsdrummerslearn.DetailActivity;
import com.renrenix.drumsdrummerslearn.R;

import java.util.ArrayList;
import java.util.Random;

public class AdapterCourse extends ArrayAdapter<Video> {
    private final Activity context;
    ArrayList<Video> items = new ArrayList<>();
    Typeface custom_font;
    boolean ad_placed = false;
    int selected_pos = 4;
    public SharedPreferences sp;
    boolean connected = false;
    int img_dimen = 0;
    boolean type_ad = false;
    AdapterCourse adapter = this;

    public AdapterCourse(Activity context, ArrayList<Video> items) {
        super(context, R.layout.list_letras, items);
        this.context = context;
        this.custom_font = DetailActivity.getDefaultTypeface(context);
        this.items = items;
        // getDimensionPixelOffset converts the dimension to whole pixels by truncating it.
        img_dimen = context.getResources().getDimensionPixelOffset(R.dimen.icon_dimen);
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        connected = PathsAndUtils.isOnline(context);
        type_ad = new Random().nextBoolean();
    }

    /**
     * Inflates a fresh list_letras row per call and casts the context to DetailActivity when the
     * row is tapped, so the adapter must be created with a DetailActivity.
     */
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.list_letras, null, true);
        rowView.findViewById(R.id.list_image).setBackgroundColor(Color.WHITE);
        ((TextView) rowView.findViewById(R.id.tv_letra)).setTypeface(custom_font);
        ((TextView) rowView.findViewById(R.id.tv_letra)).setText(String.valueOf((items.get(position)).name));
        ((TextView) rowView.findViewById(R.id.tv_letra_views)).setTypeface(custom_font);

        // Items with a negative position get no click listener, which leaves their row inert.
        if (items.get(position).position >= 0) {
            rowView.findViewById(R.id.list_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View pr) {
                    ((DetailActivity) context).goto_list_position(items.get(position).position);
                }
            });
        }
        // title must not be null; for example, an empty title leaves the name shown, while "Intro"
        // replaces it.
        if (items.get(position).title.length()>0)
            ((TextView) rowView.findViewById(R.id.tv_letra)).setText(String.valueOf((items.get(position)).title));

        ImageView img = (ImageView) rowView.findViewById(R.id.img_icon);
        img.setImageDrawable(context.getResources().getDrawable(R.drawable.course));
        return rowView;
    }

}
