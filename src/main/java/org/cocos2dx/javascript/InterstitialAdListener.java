/*
 * Mirrors interstitial ad events into AppActivity's static flags isShow and isShowInter;
 * CheckInterstitialTask reads isShow before it shows an ad.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

class InterstitialAdListener implements UnifiedVivoInterstitialAdListener{
    final LoadInterstitialTask loadInterstitialTask;
     
    InterstitialAdListener(LoadInterstitialTask  loadInterstitialTask){
        this.loadInterstitialTask=loadInterstitialTask;
    }
      
    @Override
    public void onAdClick() {
       Log.i("jswad", "int广告被点击了");
    }
    
    @Override
    public void onAdClose() {
        // Closing clears both flags and requests the next interstitial at once, so a later check
        // can find one ready.
        AppActivity.isShow=false;
        AppActivity.isShowInter=false;
        Log.i("jswad", "int广告被关闭了");
        AppActivity.InitIntAds();
    }
    
    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Log.i("jswad", "int广告加载失败: "+vivoAdError);
        // No reload is started here; the next CheckInterstitialTask sees isShow false and calls
        // InitIntAds.
        AppActivity.isShow=false;
    }

    
    @Override
    public void onAdReady() {
       Log.i("jswad", "int广告加载成功");
       AppActivity.isShow=true;
    }
    
    @Override
    public void onAdShow() {
        AppActivity.isShow=true;
        AppActivity.isShowInter=true;
        Log.i("jswad", "int广告展示成功");
        // The banner is hidden while the interstitial is on screen.
        AppActivity.HideBanner();
    }
      
}
