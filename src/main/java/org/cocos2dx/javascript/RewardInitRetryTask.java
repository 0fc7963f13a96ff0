/*
 * Runs on splashUIHandler after a reward video closes and reloads the reward video unless
 * isVideoLoad is already true.
 */
package org.cocos2dx.javascript;

class RewardInitRetryTask implements Runnable {
    final RewardRetryTimerTask rewardRetryTimerTask;
    
    RewardInitRetryTask(RewardRetryTimerTask rewardRetryTimerTask) {
        this.rewardRetryTimerTask=rewardRetryTimerTask;
    }
    
    @Override
    public void run() {
        if(!AppActivity.isVideoLoad)
        {
            AppActivity.InitRewardVideo();
        }
    }
}
