/*
 * Shows the ready interstitial on the UI thread when one exists; otherwise it logs and starts a
 * fresh interstitial load.
 */
package org.cocos2dx.javascript;

import android.util.Log;

class CheckInterstitialTask implements Runnable {
    @Override
    public void run() {
        if (AppActivity.iad!=null&&AppActivity.isShow)
        {
            AppActivity.ac.runOnUiThread(new ShowInterstitialTask(this));
        }else
        {
            Log.i("jswad","run: InterError");
            AppActivity.InitIntAds();
        }
    }
}
