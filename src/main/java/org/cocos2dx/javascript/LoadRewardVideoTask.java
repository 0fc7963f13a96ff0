/*
 * Builds a reward video ad for AppActivity.videoId, stores it in mVivoVideoAd and starts loading
 * it; RewardVideoAdListener then sets isVideoLoad from the outcome.
 */
package org.cocos2dx.javascript;

import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

class LoadRewardVideoTask implements Runnable {
    @Override
    public void run() {
       VideoAdParams videoAdParams = new VideoAdParams.Builder(AppActivity.videoId).build();
       AppActivity.mVivoVideoAd = new VivoVideoAd(AppActivity.ac,videoAdParams,new RewardVideoAdListener(this));
       AppActivity.mVivoVideoAd.loadAd();
    }
}
