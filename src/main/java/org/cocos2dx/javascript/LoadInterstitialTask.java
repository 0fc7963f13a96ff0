/*
 * Creates a new interstitial for AppActivity.iadId, stores it in AppActivity.iad and starts
 * loading its video ad; InterstitialAdListener reports readiness later.
 */
package org.cocos2dx.javascript;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

class LoadInterstitialTask implements Runnable {
    @Override
    public void run() {
       AdParams adParams = new AdParams.Builder(AppActivity.iadId).build();
       AppActivity.iad = new UnifiedVivoInterstitialAd(AppActivity.ac,adParams,new InterstitialAdListener(this));
       AppActivity.iad.loadVideoAd();
    }
}
