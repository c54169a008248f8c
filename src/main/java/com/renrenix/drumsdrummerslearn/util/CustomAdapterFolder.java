/*
 * Shows a list of strings, one row per entry inflated from list_image, with the text in blue-grey
 * in the galileo.ttf asset font and the same image resource on every row.
 */
package com.renrenix.drumsdrummerslearn.util;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrenix.drumsdrummerslearn.R;

import java.util.ArrayList;

public class CustomAdapterFolder extends ArrayAdapter<String>{
	
	private final Activity context;
	private final Integer imageId1;
	private final ArrayList<String> web;
	
	Typeface custom_font;

	public CustomAdapterFolder(Activity context,ArrayList<String> web, Integer imageId1) {
		super(context,R.layout.list_image, web);
		this.context = context;
		this.web = web;
		this.imageId1 = imageId1;
		// The font is loaded from assets once per adapter and shared by all rows.
		custom_font = Typeface.createFromAsset(context.getAssets(), "galileo.ttf");
	}
	
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		// Each call inflates a new row instead of reusing the recycled view.
		View rowView= inflater.inflate(R.layout.list_image, null, true);
		TextView txtTitle = (TextView) rowView.findViewById(R.id.listTV);
		txtTitle.setTextColor(context.getResources().getColor(R.color.blue_grey));
		ImageView imageView= (ImageView) rowView.findViewById(R.id.img);
		txtTitle.setText(web.get(position));
		txtTitle.setTypeface(custom_font);
		imageView.setImageResource(imageId1);
		return rowView;
	}

}
