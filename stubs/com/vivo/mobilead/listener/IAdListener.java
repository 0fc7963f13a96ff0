package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

/** Stand-in for the vivo ad SDK: what a banner reports. */
public interface IAdListener {
    void onAdShow();

    void onAdClick();

    void onAdReady();

    void onAdFailed(VivoAdError error);

    void onAdClosed();
}
