/*
 * Shows the reward video if one is loaded; otherwise it tells the game through videoFailCallBack
 * on the GL thread and starts a new load.
 */
package org.cocos2dx.javascript;

import android.util.Log;

class ShowRewardVideoTask implements Runnable {
    @Override
    public void run() {
        if ((AppActivity.mVivoVideoAd!=null)&&AppActivity.isVideoLoad){
             AppActivity.mVivoVideoAd.showAd(AppActivity.ac);
        }else
        {
             Log.i("jswad","广告失败弹窗");
             AppActivity.cocos.runOnGLThread(new VideoFailCallbackTask(this));
             AppActivity.InitRewardVideo();
        }
    }
}
