/*
 * Builds lyric rows, each showing a title and a fixed lyric icon. Tapping a row's list_image area
 * opens the item's Spanish or English wiki document through DetailActivity when the device is
 * online, and shows a no-connection message when it is not. Row 4 gets a square ad from the
 * hosting DetailActivity when the list is long enough.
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

import com.renrenix.drumsdrummerslearn.DetailActivity;
import com.renrenix.drumsdrummerslearn.R;

import java.util.ArrayList;

public class AdapterLyrics extends ArrayAdapter<Lyric> {
    private final Activity context;
    ArrayList<Lyric> items = new ArrayList<>();
    Typeface custom_font;
    public SharedPreferences sp;
    AdapterLyrics adapter = this;

    public AdapterLyrics(Activity context, ArrayList<Lyric> items) {
        super(context, R.layout.list_cate, items);
        this.context = context;
        this.custom_font = DetailActivity.getDefaultTypeface(context);
        this.items = items;
        sp = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.list_cate, null, true);
        ((TextView) rowView.findViewById(R.id.tv_cate)).setTypeface(custom_font);
        ((TextView) rowView.findViewById(R.id.tv_cate)).setText((items.get(position)).title);
        // Connectivity is checked at tap time, not when the row is built.
        rowView.findViewById(R.id.list_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pr) {
                if (PathsAndUtils.isOnline(context)) {
                    // The flag is committed synchronously before showPDFCate is called.
                    sp.edit().putBoolean("show_wiki", true).commit();
                    // A missing "language" preference defaults to "en", so only an exact "es"
                    // selects wiki_es.
                    if (sp.getString("language", "en").equals("es"))
                        DetailActivity.showPDFCate(items.get(position).wiki_es, context);
                    else
                        DetailActivity.showPDFCate(items.get(position).wiki_en, context);
                } else {
                    ((DetailActivity) context).showMessage
                            (context.getResources().getString(R.string.no_connection_message), context);
                }
            }
        });

        ImageView img = (ImageView) rowView.findViewById(R.id.img);
        img.setImageDrawable(context.getResources().getDrawable(R.drawable.lyric));

        // position > 0 always holds when position is 4; the last test needs more than seven items,
        // so with 8 items 4 < 5 passes and with 7 items 4 < 4 fails.
        if (position == 4 && position > 0 && position < items.size() - 3) {
            LinearLayout layout = (LinearLayout) rowView.findViewById(R.id.layout_container);
            ((DetailActivity) context).load_square_ad2(context, layout);
        }

        rowView.setAlpha(0.93f);

        return rowView;
    }

}
