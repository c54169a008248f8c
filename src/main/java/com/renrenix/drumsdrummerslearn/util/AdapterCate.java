/*
 * Builds the category list rows. Each row shows a category's name in bold and an icon chosen from
 * its key_cate, and tapping its list_image area sets the activity title through DetailActivity and
 * logs an Answers event. The constructor decides once whether this adapter may show an ad. If it
 * may, the row at position 3 stores an "ad_type" preference and asks the hosting DetailActivity to
 * load a square ad into that row's container.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.renrenix.drumsdrummerslearn.DetailActivity;
import com.renrenix.drumsdrummerslearn.R;

import java.util.ArrayList;
import java.util.Random;

public class AdapterCate extends ArrayAdapter<Categoria> {
    private final Activity context;
    ArrayList<Categoria> items = new ArrayList<>();
    Typeface custom_font;
    public SharedPreferences sp;
    /**
     * Decided once in the constructor and never rechecked, so a connection lost later does not
     * remove the ad row.
     */
    boolean connected = false;
    AdapterCate adapter = this;

    public AdapterCate(Activity context, ArrayList<Categoria> items) {
        super(context, R.layout.list_cate, items);
        this.context = context;
        this.custom_font = DetailActivity.getDefaultTypeface(context);
        this.items = items;
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        // the ad row is only enabled for part of the adapter instances
        if (PathsAndUtils.isOnline(context)) {
            // nextInt(100) returns 0 to 99, and only 16 to 99 pass, so an online instance enables
            // ads for 84 of the 100 possible draws.
            if (new Random().nextInt(100) > 15)
                connected = true;
        }
    }

    /**
     * Inflates a new row on every call instead of reusing the recycled view, so the listener and
     * icon are set up again each time a row is rebuilt.
     */
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.list_cate, null, true);
        ((TextView) rowView.findViewById(R.id.tv_cate)).setTypeface(custom_font, Typeface.BOLD);
        ((TextView) rowView.findViewById(R.id.tv_cate)).setText((items.get(position)).name);
        // key_cate must not be null, because every icon branch calls equals on it; a key that
        // matches no branch keeps the layout's default image.
        final String key_cate = items.get(position).key_cate;
        rowView.findViewById(R.id.list_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pr) {
                // Reads items.get(position) when tapped, so the title and event name follow
                // whatever the list holds at that moment.
                DetailActivity.setTitle(items.get(position).name, context);
                Answers.getInstance().logCustom(new CustomEvent("Opened cate: " + items.get(position).key_cate));
            }
        });

        ImageView img = (ImageView) rowView.findViewById(R.id.img);
        if (key_cate.equals("videos")) {
            img.setImageDrawable(context.getResources().getDrawable(R.drawable.video));
        }else if (key_cate.equals("docu")) {
            img.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_docu));
        } else if (key_cate.equals("videos2")) {
            img.setImageDrawable(context.getResources().getDrawable(R.drawable.video2));
        } else if (key_cate.equals("videos3")) {
            img.setImageDrawable(context.getResources().getDrawable(R.drawable.video3));
        } else if (key_cate.equals("info")) {
            img.setImageDrawable(context.getResources().getDrawable(R.drawable.list));
        } else if (key_cate.equals("bio")) {
            img.setImageDrawable(context.getResources().getDrawable(R.drawable.wiki));
        } else if (key_cate.equals("letras")) {
            img.setImageDrawable(context.getResources().getDrawable(R.drawable.lyric));
        } else if (key_cate.equals("bruce") ||
                        key_cate.equals("quotes") ||
                        key_cate.equals("frases")) {
            img.setImageDrawable(context.getResources().getDrawable(R.drawable.quotes));
        }


        // Needs at least four items and an enabled adapter; because the row is rebuilt on each
        // getView, the ad load runs again whenever row 3 scrolls back into view.
        if (position == 3 && connected) {
            // commit writes synchronously, so the preference is stored before load_square_ad is
            // called.
            sp.edit().putString("ad_type", "banner").commit();
            LinearLayout layout = (LinearLayout) rowView.findViewById(R.id.layout_container);
            ((DetailActivity) context).load_square_ad(context, layout);
        }

        // Every category row is drawn slightly translucent.
        rowView.setAlpha(0.89f);

        return rowView;
    }

}
