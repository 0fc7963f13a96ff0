/*
 * Builds a vivo banner ad from AppActivity.bannerId with a 30-second refresh, stores it in
 * AppActivity.bannerAd with a BannerAdListener, and adds its view to AppActivity.MFrameLayout.
 */
package org.cocos2dx.javascript;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;

class LoadBannerAdTask implements Runnable {
    /*
     * (non-Javadoc)
     *
     * @see java.lang.Runnable#run()
     */
    public void run() {
        BannerAdParams.Builder builder = new BannerAdParams.Builder(AppActivity.bannerId);
        builder.setRefreshIntervalSeconds(30);
        AppActivity.bannerAd = new VivoBannerAd(AppActivity.ac, builder.build(), new BannerAdListener(this));
        View adView = AppActivity.bannerAd.getAdView();
        // When getAdView returns null nothing is added; otherwise the banner is sized to its
        // content and anchored at bottom center.
        if (adView != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER;
            AppActivity.MFrameLayout.addView(adView, params);
        }
    }


}
