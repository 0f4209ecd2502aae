/*
 * Shows a screen whose btn3 starts a full-screen ad attempt and then opens pp3. The attempt
 * follows a fixed order. A Facebook interstitial loads first, its error callback builds an AdMob
 * interstitial, and the AdMob failure callback reaches loadStartAppInterstitial, which ends the
 * chain. Ads display from their own load callbacks, so navigation is never held up. One native-ad
 * container is handed to NativeAdsCommon.FacebookNativeAd in onCreate. The Facebook ad object
 * lives in a field that onDestroy releases.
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
import com.melmevex.newapkmakevideocalltips.Activites.pp3;
import com.melmevex.newapkmakevideocalltips.Ad.NativeAdsCommon;
import com.melmevex.newapkmakevideocalltips.R;
import com.melmevex.newapkmakevideocalltips.Singleton.AdsSingleton;

public class pp2 extends AppCompatActivity {

    /**
     * The Facebook interstitial from the latest btn3 click. It stays null before any click and is
     * destroyed in onDestroy.
     */
    com.facebook.ads.InterstitialAd FbInterstitialAd;
    /**
     * This screen's AdMob interstitial. Each AdMob fallback overwrites it.
     */
    public InterstitialAd interstitial;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pps2);

        // With the fullscreen flag cleared, the status bar stays visible.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // Passes this layout's single container and imgfree pair.
            NativeAdsCommon.FacebookNativeAd(this, findViewById(R.id.native_ad_container), findViewById(R.id.imgfree));

        ImageView btn3 = findViewById(R.id.btn3);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The ad load starts here, but pp3 opens right away rather than after any ad
                // callback.
                loadFbInterstitialAd();
                pp2.this.startActivity(new Intent(pp2.this, pp3.class));
            }
        });


    }

private void loadFbInterstitialAd() {
    // Each click destroys the previous ad object and creates a new one in this field.
    if (FbInterstitialAd != null) {
        FbInterstitialAd.destroy();
    }
    // Example: the first click leaves ad A here; the second destroys A and leaves ad B, so
    // onDestroy releases only B.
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
            // Each Facebook failure hands off to a newly created AdMob interstitial.
            loadAdMobInterstitialAd();
        }


        @Override
        public void onAdLoaded(Ad ad) {
            // The callback's own ad argument is shown, so the displayed ad is the one that loaded.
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
    // Asynchronous call; results arrive through the listener set just above.
    FbInterstitialAd.loadAd();
}
    public void loadAdMobInterstitialAd()
    {
        // Creates a fresh AdMob interstitial per call and captures it in a final local for its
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
                    // An AdMob failure steps on to the last link of the chain.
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

        // Requested after the unit id and listener are in place, so load results reach the
        // callbacks above.
        interstitial.loadAd(new AdRequest.Builder().addTestDevice("").build());

    }
    /**
     * Closing link of the chain; empty, so no ad follows an AdMob failure.
     */
    public void loadStartAppInterstitial() {

    }

    @Override
    public void onDestroy(){
        // Releases the last Facebook ad object a btn3 click created, if any.
        if(FbInterstitialAd != null){
            FbInterstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Default back handling, then finish() ends this screen.
        super.onBackPressed();
        finish();
    }

}
