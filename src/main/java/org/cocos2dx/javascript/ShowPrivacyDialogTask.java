/*
 * Inflates the policy dialog layout and picks one privacy page for its WebView from companyType
 * and the isGame and isHuawei flags. It then installs ProtocolWebViewClient so links stay in the
 * view and adds the layout to the shared frame layout. The inflated view and the WebView are kept
 * in PrivacyActivity's static fields, which RemoveWebViewTask later uses to tear the dialog down.
 * It creates and attaches views, so it belongs on the UI thread.
 */
package org.cocos2dx.javascript;

import android.view.LayoutInflater;

import com.melemoe.tianxinww.vivo.R;

class ShowPrivacyDialogTask implements Runnable {
    final PrivacyActivity privacyActivity;

    ShowPrivacyDialogTask(PrivacyActivity privacyActivity) {
        this.privacyActivity = privacyActivity;
    }

    @Override
    public void run() {
        PrivacyActivity.inflate = LayoutInflater.from(PrivacyActivity.context).inflate(R.layout.dialog_privacy_show1, null);
        PrivacyActivity.mWebView = PrivacyActivity.inflate.findViewById(R.id.obd_webview1);
        // isGame is tested before isHuawei in every branch; for example, companyType 1 with both
        // flags true loads the isGame page, not the isHuawei one.
        int companyType = PrivacyActivity.companyType;
        if (companyType == 0) {
            if (PrivacyActivity.isGame) {
                PrivacyActivity.mWebView.loadUrl("https://docs.example/PrivacyPolicy_Alpha.html");
            } else if (PrivacyActivity.isHuawei) {
                PrivacyActivity.mWebView.loadUrl("https://docs.example/alpha1.html ");
            } else {
                PrivacyActivity.mWebView.loadUrl("https://docs.example/alpha.html");
            }
        } else if (companyType == 1) {
            if (PrivacyActivity.isGame) {
                PrivacyActivity.mWebView.loadUrl("https://docs.example/PrivacyPolicy_Beta.html");
            } else if (PrivacyActivity.isHuawei) {
                PrivacyActivity.mWebView.loadUrl("https://docs.example/beta1.html");
            } else {
                PrivacyActivity.mWebView.loadUrl("https://docs.example/beta.html");
            }
        } else if (companyType == 2) {
            if (PrivacyActivity.isGame) {
                PrivacyActivity.mWebView.loadUrl("https://docs.example/PrivacyPolicy_Gamma.html");
            } else {
                PrivacyActivity.mWebView.loadUrl("https://docs.example/gamma1.html");
            }
        } else if (companyType == 3) {
            if (PrivacyActivity.isGame) {
                PrivacyActivity.mWebView.loadUrl("https://docs.example/PrivacyPolicy_Delta.html");
            } else if (PrivacyActivity.isHuawei) {
                PrivacyActivity.mWebView.loadUrl("https://docs.example/delta1.html");
            } else {
                PrivacyActivity.mWebView.loadUrl("https://docs.example/delta.html");
            }
        } else if (companyType == 4) {
            if (PrivacyActivity.isGame) {
                PrivacyActivity.mWebView.loadUrl("https://docs.example/epsilon.html");
            }
        }
        PrivacyActivity.mWebView.setWebViewClient(new ProtocolWebViewClient(this));
        PrivacyActivity.MFrameLayout.addView(PrivacyActivity.inflate);
    }
}
