// Stand-in for Google Mobile Ads: the app only declares a field of this type.
package com.google.android.gms.ads;

public class VideoController {
}
