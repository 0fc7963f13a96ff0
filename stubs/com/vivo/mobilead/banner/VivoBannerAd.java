package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;

/**
 * Stand-in for the vivo ad SDK's banner: its ad view is a plain placeholder that reports ready at
 * once and shown when it is attached; destroy takes it off the screen.
 */
public class VivoBannerAd {
    private final TextView adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        adView = new TextView(activity);
        adView.setText("AD");
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
        adView.setPadding(120, 30, 120, 30);
        listener.onAdReady();
        adView.post(listener::onAdShow);
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) {
            parent.removeView(adView);
        }
    }
}
