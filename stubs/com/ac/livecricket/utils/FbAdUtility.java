package com.ac.livecricket.utils;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the Facebook Audience Network helper (banners and interstitials). It loads and
 * shows no ad, so the screens run without an ad service; the banner container stays empty.
 */
public class FbAdUtility {

    public FbAdUtility(Activity activity) {
    }

    public void loadOnlyInterstitial() {
    }

    public void showOnlyInterstitial() {
    }

    public void loadBannerAd(ViewGroup container) {
    }
}
