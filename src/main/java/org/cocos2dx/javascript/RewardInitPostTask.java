/*
 * Runs on splashUIHandler after a verified reward and reloads the reward video only if none has
 * been loaded in the meantime.
 */
package org.cocos2dx.javascript;

class RewardInitPostTask implements Runnable {
    final RewardInitTimerTask mTimerTask;
    
    RewardInitPostTask(RewardInitTimerTask mTimerTask){
        this.mTimerTask=mTimerTask;
    }
    @Override
    public void run() {
        if(!AppActivity.isVideoLoad)
        {
            AppActivity.InitRewardVideo();
        }
    }
}
