package com.melmevex.newapkmakevideocalltips.Singleton;

/**
 * The app's ad ids, one instance for the whole app. They are the two networks' published test ids.
 */
public class AdsSingleton {
    private static AdsSingleton instance;
    private final String FB_interstitialAd = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    private final String FB_nativeAd = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    private final String AD_interstitialAd = "ca-app-pub-3940256099942544/1033173712";

    public static AdsSingleton getInstance() {
        if (instance == null) {
            instance = new AdsSingleton();
        }
        return instance;
    }

    public String getFB_interstitialAd() {
        return FB_interstitialAd;
    }

    public String getFB_nativeAd() {
        return FB_nativeAd;
    }

    public String getAD_interstitialAd() {
        return AD_interstitialAd;
    }
}
