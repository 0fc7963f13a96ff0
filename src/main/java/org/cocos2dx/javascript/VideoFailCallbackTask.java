/*
 * Calls the game's JavaScript function videoFailCallBack; ShowRewardVideoTask posts this task to
 * the GL thread when no loaded reward video is available.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class VideoFailCallbackTask implements Runnable {
    final ShowRewardVideoTask showRewardVideoTask;
    
    VideoFailCallbackTask(ShowRewardVideoTask showRewardVideoTask)
    {
        this.showRewardVideoTask=showRewardVideoTask;
    }
    
    @Override
    public void run() {
         Cocos2dxJavascriptJavaBridge.evalString("videoFailCallBack();");
    }
}
