/*
 * Callback, holding the MyApplication it was built with, that only logs the ad SDK's
 * initialization result: the error text on failure and a debug line on success.
 */
package org.cocos2dx.javascript;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

class AppSdkInitCallback implements VInitCallback
{
    final MyApplication application;
    
    AppSdkInitCallback(MyApplication application) {
        this.application = application;
    }
    
    @Override
    public void failed(VivoAdError vivoAdError)
    {
        VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString());
    }

    @Override
    public void suceess()
    {
        VOpenLog.d("SDKInit", "suceess");
    }
}
