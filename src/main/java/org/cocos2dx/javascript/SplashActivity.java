/*
 * Initializes the ad SDK again with this activity's callback, then starts AppActivity and finishes
 * so it does not stay on the back stack.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vivo.mobilead.manager.VivoAdManager;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VivoAdManager.getInstance().init(getApplication(), AppActivity.mediaId, new SplashSdkInitCallback(this));
        startActivity(new Intent(this, AppActivity.class));
        finish();
    }
}
