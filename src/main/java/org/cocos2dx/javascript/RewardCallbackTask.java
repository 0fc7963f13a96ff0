/*
 * Calls the game's JavaScript function RewardCallBack; RewardVideoAdListener posts this task to
 * the Cocos GL thread when a reward is verified.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class RewardCallbackTask implements Runnable {
    final RewardVideoAdListener rewardVideoAdListener;
    
    RewardCallbackTask(RewardVideoAdListener rewardVideoAdListener) {
        this.rewardVideoAdListener=rewardVideoAdListener;
    }
    
    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("RewardCallBack();");
    }
}
