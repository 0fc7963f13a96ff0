/*
 * Destroys the shared banner ad if one exists and marks the banner as not shown.
 */
package org.cocos2dx.javascript;

import android.util.Log;

class BannerDestroyTask implements Runnable {
    @Override
    public void run() {
        if (AppActivity.bannerAd != null) {
            AppActivity.bannerAd.destroy();
            AppActivity.bannerShow = false;
            Log.i("jswad", "banner广告destroy");
        }
    }
}
