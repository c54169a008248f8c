// Stand-in for Google Mobile Ads: no ad is fetched; the view is a plain grey box with its unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * Real ad views are ViewGroups.
 */
public class NativeExpressAdView extends TextView {

    public NativeExpressAdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setPadding(24, 24, 24, 24);
    }

    public void setAdUnitId(String adUnitId) {
        setText("Ad " + adUnitId);
    }
}
