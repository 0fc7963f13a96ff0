/*
 * Keeps link clicks inside the privacy WebView: each URL is loaded in place, and returning true
 * stops any other handling.
 */
package org.cocos2dx.javascript;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PrivacyWebViewClient extends WebViewClient {
    final Runnable task;

    PrivacyWebViewClient(Runnable task) {
        this.task = task;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
