/*
 * Builds the same dialog layout as the privacy dialog, but for the user protocol page. It stores
 * the inflated view and the WebView in PrivacyActivity's static fields and attaches them to the
 * shared frame layout.
 */
package org.cocos2dx.javascript;

import android.view.LayoutInflater;

import com.melemoe.tianxinww.vivo.R;

class ShowProtocolDialogTask implements Runnable {
    final PrivacyActivity privacyActivity;

    ShowProtocolDialogTask(PrivacyActivity privacyActivity) {
        this.privacyActivity = privacyActivity;
    }

    @Override
    public void run() {
        PrivacyActivity.inflate = LayoutInflater.from(PrivacyActivity.context).inflate(R.layout.dialog_privacy_show1, null);
        PrivacyActivity.mWebView = PrivacyActivity.inflate.findViewById(R.id.obd_webview1);
        // Only companyType 1 loads a page; values other than 0, 1 and 2 also leave the view empty.
        int companyType = PrivacyActivity.companyType;
        // Types 0 and 2 load nothing, so an empty web view is shown.
        if (companyType == 0) {
        } else if (companyType == 1) {
            // Both branches load the same page, so isGame makes no difference for type 1.
            if (PrivacyActivity.isGame) {
                PrivacyActivity.mWebView.loadUrl("https://docs.example/protocol_beta.html");
            } else {
                PrivacyActivity.mWebView.loadUrl("https://docs.example/protocol_beta.html");
            }
        } else if (companyType == 2) {
        }
        PrivacyActivity.mWebView.setWebViewClient(new ProtocolWebViewClient(this));
        PrivacyActivity.MFrameLayout.addView(PrivacyActivity.inflate);
    }
}
