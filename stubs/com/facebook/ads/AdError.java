// Stand-in for the Facebook Audience Network SDK: an ad service that cannot be reached here. It fetches no ads.
package com.facebook.ads;

/** Why a load failed: here always the network. */
public class AdError {
    public static final AdError NETWORK_ERROR = new AdError();

    private AdError() {
    }
}
