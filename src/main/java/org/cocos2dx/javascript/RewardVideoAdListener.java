/*
 * Keeps AppActivity's reward video state in step with ad events. isVideoLoad is set true on a
 * successful load and false on each failure, network error, frequency or request limit, close,
 * playback error and reward; ShowRewardVideoTask checks it before showing. After a close or a
 * verified reward, a reload is scheduled 3000 ms later on a new Timer, whose tasks post back to
 * splashUIHandler.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.vivo.ad.video.VideoAdListener;

import java.util.Timer;

class RewardVideoAdListener implements VideoAdListener{
    final LoadRewardVideoTask loadRewardVideoTask;
     
    RewardVideoAdListener(LoadRewardVideoTask loadRewardVideoTask)
    {
        this.loadRewardVideoTask=loadRewardVideoTask;
    }
      
    @Override
    public void onAdFailed(String msg) {
        Log.i("jswad", "video广告加载失败:"+msg);
        AppActivity.isVideoLoad=false;
    }

    @Override
    public void onAdLoad() {
        Log.i("jswad", "video广告加载成功" );
        AppActivity.isVideoLoad=true;
    }

    @Override
    public void onFrequency() {
        // No retry is scheduled here; the next failed show attempt in ShowRewardVideoTask starts
        // the reload.
        Log.i("jswad", "频繁请求广告（一分钟内只能请求一次）");
        AppActivity.isVideoLoad=false;
    }

    @Override
    public void onNetError(String msg) {
        Log.i("jswad", "video广告网络错误:"+msg);
        AppActivity.isVideoLoad=false;
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onVideoClose(int playTime) {
        Log.i("jswad", "onVideoClose");
        AppActivity.isVideoLoad=false;
        // Each call creates its own Timer thread, and RewardRetryTimerTask moves the reload onto
        // the UI handler.
        new Timer().schedule(new RewardRetryTimerTask(this),3000);
        
    }

    @Override
    public void onVideoCloseAfterComplete() {
        
    }

    @Override
    public void onVideoCompletion() {
        Log.i("jswad", "video广告播放完成");
        AppActivity.videoCloseTime=AppActivity.GetNowTime();
        
    }

    @Override
    public void onVideoError(String msg) {
        Log.i("jswad", "video播放错误:"+msg);
        AppActivity.isVideoLoad=false;
        // Only an error message containing "video time limit" reloads at once; other playback
        // errors wait for the next show attempt to reload.
        if (msg.indexOf("video time limit")!=-1)
        {
             AppActivity.InitRewardVideo();
        }
    }
  
    @Override
    public void onVideoStart() {
        AppActivity.isVideoShowFinish=false;
        Log.i("jswad","开始播放video广告");
    }
    
    @Override
    public void onRewardVerify() {
         Log.i("jswad", "video广告播放完成后发放奖励");
        // The game's reward script runs on the GL thread, where the JavaScript engine runs, and
        // not on this callback's thread.
        AppActivity.cocos.runOnGLThread(new RewardCallbackTask(this));
        AppActivity.isVideoShowFinish=true;
        // The shown ad is used up, so the flag is cleared until the delayed reload succeeds.
        AppActivity.isVideoLoad=false;
        new Timer().schedule(new RewardInitTimerTask(this),3000);
    }
    
    @Override
    public void onRequestLimit()
    {
        AppActivity.isVideoLoad=false;
        Log.i("jswad","限制视频请求");
    }
}
