/*
 * Hides AppActivity.splashImage by setting it GONE, so it takes no layout space; a null image is
 * skipped.
 */
package org.cocos2dx.javascript;

import android.view.View;

class HideSplashTask implements Runnable {

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Runnable#run()
     */
    public void run() {
        if (AppActivity.splashImage != null) {
            AppActivity.splashImage.setVisibility(View.GONE);
        }
    }
}
