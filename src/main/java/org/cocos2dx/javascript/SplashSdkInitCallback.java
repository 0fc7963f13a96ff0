/*
 * Callback, holding the SplashActivity it was built with, that only logs the ad SDK's
 * initialization result; it matches AppSdkInitCallback except for the class it holds.
 */
package org.cocos2dx.javascript;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

class SplashSdkInitCallback implements VInitCallback
{
    final SplashActivity activity;
    
    SplashSdkInitCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
    
    @Override
    public void failed(VivoAdError vivoAdError)
    {
       VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString()) ;
    }

    @Override
    public void suceess()
    {
       VOpenLog.d("SDKInit", "suceess") ;
    }
}
