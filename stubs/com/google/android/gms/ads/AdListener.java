// Stand-in for Google Mobile Ads' AdListener (stubs/): only the closing callback is used.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
