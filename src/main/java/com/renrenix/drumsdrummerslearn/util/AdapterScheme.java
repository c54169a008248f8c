/*
 * Builds scheme rows, each showing the bold name and a fixed small icon. Tapping anywhere on the
 * row opens a scheme dialog in DetailActivity when online, or shows a no-connection message
 * otherwise. A connectivity snapshot taken in the constructor gates the ads: row 3 gets one square
 * ad, and every 19th row gets another, except near the end of the list.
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
import java.util.Random;

public class AdapterScheme extends ArrayAdapter<Scheme> {
    private final Activity context;
    ArrayList<Scheme> items = new ArrayList<>();
    Typeface custom_font;
    public SharedPreferences sp;
    boolean connected = false;
    boolean type_ad = false;
    AdapterScheme adapter = this;

    public AdapterScheme(Activity context, ArrayList<Scheme> items) {
        super(context, R.layout.list_letras, items);
        this.context = context;
        this.custom_font = DetailActivity.getDefaultTypeface(context);
        this.items = items;
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Captured once; a later change in connectivity does not affect which rows get ads.
        connected = PathsAndUtils.isOnline(context);
        type_ad = new Random().nextBoolean();
    }

    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.list_letras, null, true);
        ((TextView) rowView.findViewById(R.id.tv_letra)).setTypeface(custom_font, Typeface.BOLD);
        ((TextView) rowView.findViewById(R.id.tv_letra)).setText(String.valueOf((items.get(position)).name));

        ImageView img = (ImageView) rowView.findViewById(R.id.img_icon);
        img.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_small));

        // The whole row is clickable here, and connectivity is rechecked on each tap.
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pr) {
                if (PathsAndUtils.isOnline(context)) {
                    ((DetailActivity) context).showDialogScheme(items.get(position), items);
                } else {
                    ((DetailActivity) context).showMessage
                            (context.getResources().getString(R.string.no_connection_message), context);
                }
            }
        });

        // Row 3 takes the first ad type; because 3 % 19 is not 0, the else branch never applies to
        // it anyway.
        if (position == 3 && connected) {
            LinearLayout layout = (LinearLayout) rowView.findViewById(R.id.layout_container);
            ((DetailActivity) context).load_square_ad(context, layout);
        } else {
            // This matches rows 19, 38 and so on, provided at least three rows follow: with 25
            // items, 19 < 22 gets an ad, while with 22 items, 19 < 19 gets none.
            if ((position % 19 == 0 && position > 0 && position < items.size() - 3) && connected) {
                LinearLayout layout = (LinearLayout) rowView.findViewById(R.id.layout_container);
                ((DetailActivity) context).load_square_ad2(context, layout);
            }
        }

        // Scheme rows use their own slightly translucent alpha.
        rowView.setAlpha(0.92f);

        return rowView;
    }

}
