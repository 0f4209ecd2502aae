// Stand-in for the Facebook Audience Network SDK: an ad service that cannot be reached here. It fetches no ads.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/** What the interstitial and the native ad share: a listener, and a load that answers it later. */
abstract class LoadableAd<L extends AdListener> implements Ad {
    private final Context context;
    L listener;

    LoadableAd(Context context) {
        this.context = context;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    /** Answers on the main looper: loaded when the device is online, a network error otherwise. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NETWORK_ERROR);
            }
        });
    }
}
