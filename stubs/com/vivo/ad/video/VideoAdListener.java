package com.vivo.ad.video;

/** Stand-in for the vivo ad SDK: what a reward video reports. */
public interface VideoAdListener {
    void onAdFailed(String msg);

    void onAdLoad();

    void onFrequency();

    void onNetError(String msg);

    void onVideoCached();

    void onVideoClose(int playTime);

    void onVideoCloseAfterComplete();

    void onVideoCompletion();

    void onVideoError(String msg);

    void onVideoStart();

    void onRewardVerify();

    void onRequestLimit();
}
