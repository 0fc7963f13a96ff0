/*
 * Detaches the inflated dialog layout, destroys its WebView and nulls the static reference so the
 * destroyed view is not reused.
 */
package org.cocos2dx.javascript;

class RemoveWebViewTask implements Runnable {
    final PrivacyActivity privacyActivity;

    RemoveWebViewTask(PrivacyActivity privacyActivity) {
        this.privacyActivity = privacyActivity;
    }

    @Override
    public void run() {
        PrivacyActivity.MFrameLayout.removeView(PrivacyActivity.inflate);
        PrivacyActivity.mWebView.destroy();
        PrivacyActivity.mWebView = null;
    }
}
