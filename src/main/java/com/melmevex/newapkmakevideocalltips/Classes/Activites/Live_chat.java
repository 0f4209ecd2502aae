/*
 * Shows the live chat screen and passes its one native-ad container and imgfree image to
 * NativeAdsCommon.FacebookNativeAd. It also holds an interstitial chain that runs in a fixed
 * order. A Facebook interstitial loads first, its error callback starts an AdMob interstitial, and
 * the AdMob failure callback calls loadStartAppInterstitial, which ends the chain. Loaded ads show
 * themselves from their callbacks. onDestroy releases the Facebook ad object kept in a field.
 */
package com.melmevex.newapkmakevideocalltips.Classes.Activites;

import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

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

public class Live_chat extends AppCompatActivity {
    /**
     * Latest Facebook interstitial built by loadFbInterstitialAd. It stays null until that method
     * runs and is destroyed in onDestroy.
     */
    com.facebook.ads.InterstitialAd FbInterstitialAd;
    /**
     * This screen's AdMob interstitial, which each fallback overwrites.
     */
    public InterstitialAd interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_chat);

        // Clearing the fullscreen flag keeps the status bar visible.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // Only one container and imgfree pair is passed on this screen.
            NativeAdsCommon.FacebookNativeAd(this, findViewById(R.id.native_ad_container), findViewById(R.id.imgfree));

    }

    private void loadFbInterstitialAd() {
        // Each call destroys the previous ad object and creates a new one in this field, which
        // onDestroy releases.
        if (FbInterstitialAd != null) {
            FbInterstitialAd.destroy();
        }
        // Example: the first call stores ad A; the next call destroys A above and stores ad B, so
        // onDestroy has only B left to release.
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
                // Each Facebook error falls back to a freshly built AdMob interstitial.
                loadAdMobInterstitialAd();
            }


            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the ad given to this callback, which is the one that just finished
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
        // Asynchronous; the outcome arrives through the listener above.
        FbInterstitialAd.loadAd();
    }
    public void loadAdMobInterstitialAd()
    {
        // A new AdMob interstitial is created on each call and captured in a final local so the
        // load callback shows that same object.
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
                    // AdMob failure passes control to the last step of the chain.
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

        // The load is requested only after the unit id and listener are set, so its results reach
        // the callbacks above.
        interstitial.loadAd(new AdRequest.Builder().addTestDevice("").build());

    }
    /**
     * Empty final step: an AdMob failure ends here with no ad shown.
     */
    public void loadStartAppInterstitial() {

    }
    @Override
    public void onDestroy(){
        // Destroys the last Facebook ad object; the null check covers the case where none was ever
        // built.
        if(FbInterstitialAd != null){
            FbInterstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Default back handling first, then finish() ends this screen.
        super.onBackPressed();
        finish();
    }


}
