package com.ac.livecricket.utils;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the ad network's helper (interstitials and native ads). It loads and shows no ad,
 * so the screens run without an ad service; containers given to it stay empty.
 */
public class AdUtility {

    public AdUtility(Activity activity) {
    }

    public void loadOnlyInterstitial() {
    }

    public void showLoadedInterstitial() {
    }

    public void refreshAd(boolean requestAppInstallAds, boolean requestContentAds, ViewGroup container) {
    }

    public void refreshAd(boolean requestAppInstallAds, boolean requestContentAds, ViewGroup container, boolean withVideo) {
    }
}
