/*
 * Shows a user protocol overlay using the same layout, static fields and PrivacyWebViewClient as
 * the privacy task. Only companyType 1 with isGame false loads a page; every other combination
 * still adds the overlay, with nothing loaded.
 */
package org.cocos2dx.javascript;

import android.view.LayoutInflater;

import com.melemoe.tianxinww.vivo.R;

class ShowInGameProtocolDialogTask implements Runnable {
    /*
     * (non-Javadoc)
     *
     * @see java.lang.Runnable#run()
     */
    public void run() {
        AppActivity.inflate = LayoutInflater.from(AppActivity.context).inflate(R.layout.dialog_privacy_show1, null);
        AppActivity.mWebView = AppActivity.inflate.findViewById(R.id.obd_webview1);
        if (PrivacyActivity.companyType == 0) {
            if (PrivacyActivity.isGame) {

            } else {

            }
        } else if (PrivacyActivity.companyType == 1) {
            if (PrivacyActivity.isGame) {

            } else {
                AppActivity.mWebView.loadUrl("https://docs.example/protocol_bluebird.html");
            }
        } else if (PrivacyActivity.companyType == 2) {
            if (PrivacyActivity.isGame) {

            } else {

            }
        }
        // Links opened from the loaded page stay in this WebView.
        AppActivity.mWebView.setWebViewClient(new PrivacyWebViewClient(this));
        AppActivity.MFrameLayout.addView(AppActivity.inflate);

    }
}
