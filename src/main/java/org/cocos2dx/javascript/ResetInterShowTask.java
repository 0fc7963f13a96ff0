/*
 * Sets isShowInter back to true; ShowInterstitialTask posts this task to run 30000 ms after an
 * interstitial is shown.
 */
package org.cocos2dx.javascript;

class ResetInterShowTask implements Runnable {
    final ShowInterstitialTask showInterstitialTask;
    
    ResetInterShowTask(ShowInterstitialTask showInterstitialTask){
        this.showInterstitialTask=showInterstitialTask;
    }
    
    @Override
    public void run() {
        AppActivity.isShowInter=true;
    }
}
