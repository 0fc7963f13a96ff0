/*
 * Keeps clicked links inside the same WebView by loading them there and returning true, so no
 * outside browser opens.
 */
package org.cocos2dx.javascript;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ProtocolWebViewClient extends WebViewClient {
    final Runnable task;

    ProtocolWebViewClient(Runnable task) {
        this.task = task;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
