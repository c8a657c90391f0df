// Stand-in for Google Mobile Ads' banner AdView (stubs/): a plain view that takes the request and
// shows only its background, since no ad can be fetched here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fetches nothing here, unlike the real banner, which requests an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
