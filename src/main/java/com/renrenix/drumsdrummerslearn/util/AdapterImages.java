/*
 * Builds rows that show only an image. Each item's resource_name is looked up as a drawable in the
 * app package and placed in the list_cate layout's image view; no text or click handling is set.
 * When the lookup or load fails, the row keeps the layout's default image.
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

import com.renrenix.drumsdrummerslearn.DetailActivity;
import com.renrenix.drumsdrummerslearn.R;

import java.util.ArrayList;

public class AdapterImages extends ArrayAdapter<ItemImage> {
    private final Activity context;
    ArrayList<ItemImage> items = new ArrayList<>();
    Typeface custom_font;
    public SharedPreferences sp;
    AdapterImages adapter = this;

    public AdapterImages(Activity context, ArrayList<ItemImage> items) {
        super(context, R.layout.list_cate, items);
        this.context = context;
        this.custom_font = DetailActivity.getDefaultTypeface(context);
        this.items = items;
        sp = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The item type's resource_name is resolved at display time, so a name with no matching
     * drawable is only noticed when its row is drawn.
     */
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.list_cate, null, true);

        try {
            // getIdentifier returns 0 when no drawable has that name, which the check below treats
            // as no image.
            int drawable_resource = context.getResources().getIdentifier(
                    items.get(position).resource_name, "drawable", context.getPackageName());
            if (drawable_resource > 0) {
                ImageView img = (ImageView) rowView.findViewById(R.id.img);
                img.setImageDrawable(context.getResources().getDrawable(drawable_resource));
            }
        } catch (Exception e) {

        }
        rowView.setAlpha(0.94f);

        return rowView;
    }

}
