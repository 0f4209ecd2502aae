package com.melmevex.newapkmakevideocalltips.Ad;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.melmevex.newapkmakevideocalltips.Singleton.AdsSingleton;

/**
 * Facebook native ads for every screen.
 */
public class NativeAdsCommon {
    /**
     * Loads one native ad into nativeAdContainer. imgfree is the placeholder: it hides once the ad
     * is in, and stays when the load fails.
     */
    public static void FacebookNativeAd(final Context context, final LinearLayout nativeAdContainer, final ImageView imgfree) {
        final NativeAd nativeAd = new NativeAd(context, AdsSingleton.getInstance().getFB_nativeAd());
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("Facebook", "Native ad failed to load");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                imgfree.setVisibility(View.GONE);
                nativeAdContainer.addView(NativeAdView.render(context, nativeAd));
            }
        });
        nativeAd.loadAd();
    }
}
