/*
 * Builds plain list rows for Letra items. Each row shows the item's letra text in the shared
 * typeface, with the same video icon and a translucent background. No click handling or ads are
 * attached here.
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
import android.widget.TextView;

import com.renrenix.drumsdrummerslearn.DetailActivity;
import com.renrenix.drumsdrummerslearn.R;

import java.util.ArrayList;

public class AdapterList extends ArrayAdapter<Letra>{
      private final Activity context;
      ArrayList<Letra> items=new ArrayList<>();
      Typeface custom_font;
      public SharedPreferences sp;
      AdapterList adapter=this;
      public AdapterList(Activity context, ArrayList<Letra> items){
          super(context, R.layout.list_letras, items);
          this.context=context;
          this.custom_font= DetailActivity.getDefaultTypeface(context);
          this.items=items;
          sp = PreferenceManager.getDefaultSharedPreferences(context);
      }

      /**
       * Inflates a new row per call; i indexes items, which is the same list handed to the
       * ArrayAdapter superclass.
       */
      public View getView(final int i, View view, ViewGroup parent) {
          LayoutInflater inflater = context.getLayoutInflater();
          View rowView=inflater.inflate(R.layout.list_letras, null, true);
          ((TextView)rowView.findViewById(R.id.tv_letra)).setTypeface(custom_font);
          ((TextView)rowView.findViewById(R.id.tv_letra)).setText(String.valueOf((items.get(i)).letra));
          ImageView img=(ImageView)rowView.findViewById(R.id.img_icon);
          // The icon is fixed and does not depend on the item.
          img.setImageDrawable(context.getResources().getDrawable(R.drawable.video));
          rowView.setAlpha(0.89f);
          return rowView;
      }

  }
