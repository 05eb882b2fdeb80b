package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads banner view. The app only declares a field of this type;
 * no ad is ever shown.
 */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }
}
