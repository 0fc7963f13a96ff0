/*
 * Receives the vivo banner ad callbacks for the ad that LoadBannerAdTask builds, logs each event
 * under the jswad tag, and keeps AppActivity.bannerShow in step: it is set true when the banner is
 * shown and false when the banner fails to load or is closed.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

class BannerAdListener implements IAdListener {
    final LoadBannerAdTask task;

    BannerAdListener(LoadBannerAdTask task) {
        this.task = task;

    }

    // 广告展示
    @Override
    public void onAdShow() {
        Log.i("jswad", "banner广告展示了");
        AppActivity.bannerShow = true;
    }


    // 广告点击
    @Override
    public void onAdClick() {
        Log.i("jswad", "banner广告被点击了");

    }

    // 广告准备好了
    @Override
    public void onAdReady() {
        Log.i("jswad", "banner广告准备好了");
    }

    // 广告加载失败
    @Override
    public void onAdFailed(VivoAdError error) {
        // 广告加载失败
        Log.i("jswad", "banner广告加载失败:" + error);
        AppActivity.bannerShow = false;
    }

    @Override
    public void onAdClosed() {
        AppActivity.bannerShow = false;
        Log.i("jswad", "banner广告关闭了");

    }
}
