/*
 * Initializes the ad SDK with the shared media id as the process starts, and reports the result to
 * AppSdkInitCallback.
 */
package org.cocos2dx.javascript;

import android.app.Application;

import com.vivo.mobilead.manager.VivoAdManager;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        VivoAdManager.getInstance().init(this, AppActivity.mediaId, new AppSdkInitCallback(this));
    }
}
