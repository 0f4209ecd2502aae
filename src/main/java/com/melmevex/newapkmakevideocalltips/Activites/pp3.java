/*
 * Third screen of the pps sequence: it shows the pps3 layout with the status bar visible and fills
 * the native ad slot via NativeAdsCommon. It has no button of its own, but it carries the same
 * interstitial chain as its neighbours. loadFbInterstitialAd shows a Facebook interstitial once it
 * loads. On error it hands over to loadAdMobInterstitialAd, whose failure leads to
 * loadStartAppInterstitial. onDestroy destroys any Facebook interstitial still referenced.
 */
package com.melmevex.newapkmakevideocalltips.Activites;

import android.os.Bundle;
import android.util.Log;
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

public class pp3 extends AppCompatActivity {
    /**
     * This screen's AdMob interstitial. Each fallback load replaces it.
     */
    public InterstitialAd interstitial;
    /**
     * Null unless loadFbInterstitialAd has run; both destroy sites check for that.
     */
    com.facebook.ads.InterstitialAd FbInterstitialAd;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Inflating pps3 first makes the native ad container and imgfree views available to the
        // lookups below.
        setContentView(R.layout.pps3);
        // Drops the fullscreen flag so this screen keeps the status bar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ///FACEBOOK NATIVE AD
        NativeAdsCommon.FacebookNativeAd(this,findViewById(R.id.native_ad_container),  findViewById(R.id.imgfree));

    }
    /**
     * Destroys the previous Facebook interstitial on each call and builds a new one in the field,
     * which onDestroy releases.
     */
    private void loadFbInterstitialAd() {
        // Frees the previous Facebook ad before the field is overwritten, leaving only one
        // instance referenced.
        if (FbInterstitialAd != null) {
            FbInterstitialAd.destroy();
        }
        FbInterstitialAd = new com.facebook.ads.InterstitialAd(this, AdsSingleton.getInstance().getFB_interstitialAd());
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Any failure reported here, whatever adError holds, triggers the AdMob fallback.
                Log.e("Facebook", "Ad failed to load");
                loadAdMobInterstitialAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows on load instead of caching, so the ad appears whenever loading finishes.
                Log.e("Facebook", "Ad Loaded successfully");
                ((com.facebook.ads.InterstitialAd) ad).show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        FbInterstitialAd.setAdListener(interstitialAdListener);
        FbInterstitialAd.loadAd();
    }
    public void loadAdMobInterstitialAd() {
        try {
            interstitial = new InterstitialAd(this);
            // The listener uses this captured reference, so it shows its own instance even if the
            // interstitial field is reassigned before loading completes.
            final InterstitialAd ad = interstitial;
            interstitial.setAdUnitId(AdsSingleton.getInstance().getAD_interstitialAd());
            interstitial.setAdListener(new AdListener() {

                // Like the other empty-bodied callbacks here, this only calls the base AdListener.
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Failure ends AdMob's part, and the chain moves on to
                    // loadStartAppInterstitial without retrying.
                    Log.e("AM", "Add Error");
                    super.onAdFailedToLoad(errorCode);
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
                    // Displays through the captured reference as soon as the ad is ready.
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
        // Starts loading; its result is delivered only to the listener set in the try block.
        interstitial.loadAd(new AdRequest.Builder().addTestDevice("").build());
    }

    public void loadStartAppInterstitial() {
    }
    @Override
    public void onDestroy() {
        // The null check covers the case where no Facebook interstitial was ever created on this
        // screen.
        if (FbInterstitialAd != null) {
            FbInterstitialAd.destroy();
        }
        super.onDestroy();

    }
    /**
     * Finishes this activity explicitly once the default back handling has run.
     */
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
