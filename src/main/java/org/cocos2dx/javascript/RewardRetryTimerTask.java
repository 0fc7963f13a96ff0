/*
 * Fires on a java.util.Timer thread and posts RewardInitRetryTask to splashUIHandler, so the
 * reload runs on that handler's thread.
 */
package org.cocos2dx.javascript;

import java.util.TimerTask;

class RewardRetryTimerTask extends TimerTask {
    final RewardVideoAdListener rewardVideoAdListener;
    
    RewardRetryTimerTask(RewardVideoAdListener rewardVideoAdListener) {
        this.rewardVideoAdListener=rewardVideoAdListener;
    }
    
    @Override
    public void run() {
        AppActivity.splashUIHandler.post(new RewardInitRetryTask(this));
    }
}
