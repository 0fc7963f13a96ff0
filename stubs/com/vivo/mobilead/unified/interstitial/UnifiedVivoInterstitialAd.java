package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;

/** Stand-in for the vivo ad SDK's interstitial: ready on load; on show, shown and then closed. */
public class UnifiedVivoInterstitialAd {
    private final UnifiedVivoInterstitialAdListener listener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadVideoAd() {
        listener.onAdReady();
    }

    public void showAd() {
        listener.onAdShow();
        listener.onAdClose();
    }
}
