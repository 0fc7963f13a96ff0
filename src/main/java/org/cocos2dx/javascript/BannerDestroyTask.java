package org.cocos2dx.javascript;

import android.util.Log;

import com.vivo.mobilead.banner.VivoBannerAd;

/**
 * Posted to clear the shared banner; does nothing when no banner exists.
 */
class BannerDestroyTask implements Runnable {
    @Override
    public void run() {
        VivoBannerAd vivoBannerAd = AppActivity.bannerAd;
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
            // The flag is reset only when a banner was actually destroyed.
            AppActivity.bannerShow = false;
            Log.i("jswad", "banner广告destroy");
        }
    }
}
