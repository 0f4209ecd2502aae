// Stand-in for the Facebook Audience Network SDK: an ad service that cannot be reached here. It fetches no ads.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

/** Answers a load later, on the main looper: loaded when the device is online, a network error otherwise. */
final class AdLoader {
    static void load(final Context context, final Ad ad, final Supplier<? extends AdListener> source) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = source.get();
            if (listener == null) {
                return;
            }
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                listener.onAdLoaded(ad);
            } else {
                listener.onError(ad, AdError.NETWORK_ERROR);
            }
        });
    }
}
