// Stand-in for the Facebook Audience Network SDK: an ad service that cannot be reached here. It fetches no ads.
package com.facebook.ads;

/** The answer to a load. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
