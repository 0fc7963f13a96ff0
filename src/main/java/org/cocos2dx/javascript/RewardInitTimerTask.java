/*
 * Timer callback that moves from the Timer's background thread to splashUIHandler, where
 * RewardInitPostTask does the reload check.
 */
package org.cocos2dx.javascript;

import java.util.TimerTask;

class RewardInitTimerTask extends TimerTask {
    final RewardVideoAdListener rewardVideoAdListener;
    
    RewardInitTimerTask(RewardVideoAdListener rewardVideoAdListener){
        this.rewardVideoAdListener=rewardVideoAdListener;
    }
    
    @Override
    public void run() {
        AppActivity.splashUIHandler.post(new RewardInitPostTask(this));
    }
}
