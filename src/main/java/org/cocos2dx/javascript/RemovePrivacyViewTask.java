/*
 * Takes down the in-game privacy overlay: removes AppActivity.inflate from MFrameLayout, destroys
 * the WebView and nulls AppActivity.mWebView so the destroyed instance is not reused.
 */
package org.cocos2dx.javascript;

class RemovePrivacyViewTask implements Runnable {
    final AppActivity activity;

    RemovePrivacyViewTask(AppActivity activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Runnable#run()
     */
    public void run() {
        AppActivity.MFrameLayout.removeView(AppActivity.inflate);
        AppActivity.mWebView.destroy();
        AppActivity.mWebView = null;
    }
}
