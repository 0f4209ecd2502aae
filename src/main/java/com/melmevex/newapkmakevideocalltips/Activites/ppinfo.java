/*
 * Shows an info screen with one back button that starts a full-screen ad attempt and opens
 * Live_chat. The attempt runs in a fixed order. A Facebook interstitial is tried first, a failed
 * Facebook load switches to an AdMob interstitial, and a failed AdMob load calls
 * loadStartAppInterstitial, which ends the chain. Ads display from their own load callbacks, so
 * navigation never waits for them. The Facebook ad object is kept in a field so later clicks and
 * onDestroy can release it.
 */
package com.melmevex.newapkmakevideocalltips.Activites;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.melmevex.newapkmakevideocalltips.Ad.NativeAdsCommon;
import com.melmevex.newapkmakevideocalltips.R;
import com.melmevex.newapkmakevideocalltips.Singleton.AdsSingleton;

public class ppinfo extends AppCompatActivity {

    /**
     * The current Facebook interstitial: null before any click, replaced by each click, and
     * destroyed when the activity is destroyed.
     */
    com.facebook.ads.InterstitialAd FbInterstitialAd;
    /**
     * This screen's AdMob interstitial. Each AdMob fallback replaces it.
     */
    public InterstitialAd interstitial;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ppinfo1);

        // Removes the fullscreen flag so the system status bar is shown.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


            // Two container and imgfree pairs from the layout, each handed to
            // NativeAdsCommon.FacebookNativeAd separately.
            NativeAdsCommon.FacebookNativeAd(this, findViewById(R.id.native_ad_container), findViewById(R.id.imgfree));
            NativeAdsCommon.FacebookNativeAd(this, findViewById(R.id.native_ad_container1), findViewById(R.id.imgfree1));


        findViewById(R.id.backbuttoninfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the ad load and moves on to Live_chat at once; the ad appears later, if
                // it loads.
                loadFbInterstitialAd();
                ppinfo.this.startActivity(new Intent(ppinfo.this, Live_chat.class));
            }
        });
    }

    private void loadFbInterstitialAd() {
        // A fresh ad object replaces this field on each click, after the previous one is
        // destroyed. onDestroy releases the last.
        if (FbInterstitialAd != null) {
            FbInterstitialAd.destroy();
        }
        // The placement id comes from AdsSingleton each time, so a click always uses whatever id
        // the singleton holds at that moment.
        FbInterstitialAd = new com.facebook.ads.InterstitialAd(this, AdsSingleton.getInstance().getFB_interstitialAd());
        FbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("Facebook", "Ad failed to load");
                // A failed Facebook load triggers a new AdMob interstitial; two failed clicks
                // produce two separate AdMob objects.
                loadAdMobInterstitialAd();
            }


            @Override
            public void onAdLoaded(Ad ad) {
                // The ad that reported success is shown through the callback argument rather than
                // through the field.
                Log.e("Facebook", "Ad Loaded successfully");

                ((com.facebook.ads.InterstitialAd) ad).show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

        });
        // The load result arrives later through the listener set above.
        FbInterstitialAd.loadAd();
    }
    public void loadAdMobInterstitialAd()
    {
        // Creates a new AdMob interstitial on each fallback and captures it in a final local for
        // the load callback.
        try {
            // For Interstitial Ad show
            interstitial = new InterstitialAd(this);
            final InterstitialAd ad = interstitial;
            interstitial.setAdUnitId(AdsSingleton.getInstance().getAD_interstitialAd());

            // *** Add Listner ***
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.e("AM", "Add Error");
                    super.onAdFailedToLoad(errorCode);
                    // The AdMob failure moves on to the last link of the chain.
                    loadStartAppInterstitial();
                }

                @Override
                public void onAdLeftApplication() {

                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("AM", "Add Loaded");
                    // Shows the instance that loaded, even if a later fallback replaced the field.
                    ad.show();
                }

                @Override
                public void onAdOpened() {

                    super.onAdOpened();
                }
            });

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sent after the listener is attached, so both success and failure reach the callbacks
        // above.
        interstitial.loadAd(new AdRequest.Builder().addTestDevice("").build());

    }
    /**
     * End of the fallback chain; the empty body means no third ad source is tried.
     */
    public void loadStartAppInterstitial() {

    }
    @Override
    public void onDestroy(){
        // Releases the last Facebook interstitial, if a click ever created one.
        if(FbInterstitialAd != null){
            FbInterstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Runs the default back behaviour, then finish() closes this screen.
        super.onBackPressed();
        finish();
    }


}
