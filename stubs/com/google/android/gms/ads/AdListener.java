// Stand-in for the Google Mobile Ads SDK: an ad service that cannot be reached here. It fetches no ads.
package com.google.android.gms.ads;

/** The answer to a load and what follows it. Each callback does nothing unless overridden. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
