/*
 * Clears isShow so the same ad is not shown twice, hides the banner, shows the interstitial and
 * schedules ResetInterShowTask after 30000 ms.
 */
package org.cocos2dx.javascript;

import android.os.Handler;
import android.util.Log;

class ShowInterstitialTask implements Runnable {
    final CheckInterstitialTask checkInterstitialTask;
    
    ShowInterstitialTask(CheckInterstitialTask checkInterstitialTask){
        this.checkInterstitialTask=checkInterstitialTask;
    }
    @Override
    public void run() {
        Log.i("jswad","int广告show");
        AppActivity.isShow=false;
        AppActivity.HideBanner();
        AppActivity.iad.showAd();
        new Handler().postDelayed(new ResetInterShowTask(this),30000);
    }
}
