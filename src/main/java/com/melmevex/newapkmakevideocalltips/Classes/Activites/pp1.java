/*
 * Shows a screen whose btn2 starts a full-screen ad attempt and then opens pp2. The attempt tries
 * ad sources in order. The Facebook interstitial's error callback starts an AdMob interstitial,
 * and the AdMob failure callback calls loadStartAppInterstitial, which ends the chain. Every ad
 * shows itself from its load callback, so pp2 opens without waiting. A single native-ad container
 * is passed to NativeAdsCommon.FacebookNativeAd when the screen is created. The Facebook ad object
 * is kept in a field that onDestroy releases.
 */
package com.melmevex.newapkmakevideocalltips.Classes.Activites;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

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

public class pp1 extends AppCompatActivity {

    /**
     * Current Facebook interstitial: null until btn2 is first clicked, replaced by later clicks,
     * and destroyed in onDestroy.
     */
    com.facebook.ads.InterstitialAd FbInterstitialAd;
    /**
     * This screen's AdMob interstitial. Each fallback load replaces it.
     */
    public InterstitialAd interstitial;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pps1);

        // Drops the fullscreen flag so the status bar remains on screen.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // The one container and imgfree pair this layout provides.
            NativeAdsCommon.FacebookNativeAd(this, findViewById(R.id.native_ad_container), findViewById(R.id.imgfree));

        ImageView btn2 = findViewById(R.id.btn2);


        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only starts the ad load; pp2 opens immediately after, and the ad shows later if
                // it loads.
                loadFbInterstitialAd();
                pp1.this.startActivity(new Intent(pp1.this, pp2.class));
            }
        });


    }

private void loadFbInterstitialAd() {
    // A new ad object replaces this field on every click, after the previous one is destroyed.
    if (FbInterstitialAd != null) {
        FbInterstitialAd.destroy();
    }
    // Example: click one stores ad A; click two destroys A and stores ad B here, so onDestroy
    // later releases B.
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
            // Any Facebook error leads to a new AdMob interstitial, built once per failed click.
            loadAdMobInterstitialAd();
        }


        @Override
        public void onAdLoaded(Ad ad) {
            // Shows the ad from the callback argument, which is the instance that finished
            // loading.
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
    // Returns at once; the listener above reacts when loading ends.
    FbInterstitialAd.loadAd();
}
    public void loadAdMobInterstitialAd()
    {
        // Builds a new AdMob interstitial on each fallback and keeps it in a final local for the
        // load callback.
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
                    // On AdMob failure, the chain moves to its last link.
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

        // Issued after the ad unit id and listener are set, so both outcomes reach the callbacks
        // above.
        interstitial.loadAd(new AdRequest.Builder().addTestDevice("").build());

    }
    /**
     * Last link of the chain; with an empty body, no further ad source is tried.
     */
    public void loadStartAppInterstitial() {

    }
    @Override
    public void onDestroy(){
        // Frees the last Facebook ad object, if btn2 was ever clicked.
        if(FbInterstitialAd != null){
            FbInterstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Default back behaviour runs, then finish() closes this screen.
        super.onBackPressed();
        finish();
    }

}
