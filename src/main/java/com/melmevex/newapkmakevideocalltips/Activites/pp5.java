/*
 * Shows a screen with two image buttons, and each one starts a full-screen ad attempt and then
 * opens another screen: btn1 opens pp1 and btn2 opens pp2. The ad attempt is a chain. A Facebook
 * interstitial loads first, and its error callback starts a Google Mobile Ads (AdMob)
 * interstitial. That one's failure callback calls loadStartAppInterstitial, which ends the chain.
 * Each ad shows itself from its own onAdLoaded callback, so the next screen opens at once and the
 * ad appears whenever loading finishes. The Facebook ad object sits in a field that onDestroy
 * releases.
 */
package com.melmevex.newapkmakevideocalltips.Activites;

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

public class pp5 extends AppCompatActivity {


    /**
     * Holds the latest Facebook interstitial. It is null until the first button click, is replaced
     * on every click, and is destroyed in onDestroy.
     */
    com.facebook.ads.InterstitialAd FbInterstitialAd;
    /**
     * This screen's AdMob interstitial. Each fallback load overwrites it.
     */
    public InterstitialAd interstitial;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pps5);

        // Clears the fullscreen window flag so the status bar stays visible on this screen.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // The layout has two container and imgfree pairs, and each pair goes to
            // NativeAdsCommon.FacebookNativeAd in its own call.
            NativeAdsCommon.FacebookNativeAd(this, findViewById(R.id.native_ad_container), findViewById(R.id.imgfree));
            NativeAdsCommon.FacebookNativeAd(this, findViewById(R.id.native_ad_container1), findViewById(R.id.imgfree1));

        ImageView btn1 = findViewById(R.id.btn1);
        ImageView btn2 = findViewById(R.id.btn2);

        // The click only starts the ad load; startActivity runs right after, without waiting for
        // any ad callback.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadFbInterstitialAd();
                pp5.this.startActivity(new Intent(pp5.this, pp2.class));

            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadFbInterstitialAd();
                pp5.this.startActivity(new Intent(pp5.this, pp1.class));
            }
        });


    }

    private void loadFbInterstitialAd() {
        // Every call destroys the previous ad object and builds a new one in this field, which
        // onDestroy releases.
        if (FbInterstitialAd != null) {
            FbInterstitialAd.destroy();
        }
        // Example: the first click stores ad A here; a second click destroys A above and stores ad
        // B, so onDestroy has only B left to release.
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
                // Every Facebook error starts a new AdMob interstitial, so each failed click
                // builds its own AdMob object.
                loadAdMobInterstitialAd();
            }


            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the ad passed to this callback, which is the instance whose load
                // succeeded.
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
        // Loading is asynchronous, so this returns at once and the listener above decides what
        // happens next.
        FbInterstitialAd.loadAd();
    }
    public void loadAdMobInterstitialAd()
    {
        // Builds a fresh AdMob interstitial on every call and keeps it in a final local so the
        // listener below can show exactly that instance.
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
                    // When AdMob fails, control passes to the last link of the fallback chain.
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

        // The request is sent only after the ad unit id and listener are set, so load results
        // reach the callbacks above.
        interstitial.loadAd(new AdRequest.Builder().addTestDevice("").build());

    }
    /**
     * Last link of the fallback chain; its body is empty, so after an AdMob failure no ad is
     * shown.
     */
    public void loadStartAppInterstitial() {

    }
    @Override
    public void onDestroy(){
        // Releases the last Facebook interstitial a click created; a null field means no button
        // was clicked.
        if(FbInterstitialAd != null){
            FbInterstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Default back handling runs first, then finish() closes this screen.
        super.onBackPressed();
        finish();
    }

}
