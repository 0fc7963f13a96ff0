/*
 * Shows a privacy policy overlay inside the game. It inflates dialog_privacy_show1, stores the
 * view in AppActivity.inflate and its WebView in AppActivity.mWebView, loads a page chosen from
 * PrivacyActivity.companyType, isGame and isHuawei, and adds the overlay to MFrameLayout.
 * RemovePrivacyViewTask later takes it down through the same static fields.
 */
package org.cocos2dx.javascript;

import android.view.LayoutInflater;

import com.melemoe.tianxinww.vivo.R;

class ShowInGamePrivacyDialogTask implements Runnable {
    /*
     * (non-Javadoc)
     *
     * @see java.lang.Runnable#run()
     */
    public void run() {
        AppActivity.inflate = LayoutInflater.from(AppActivity.context).inflate(R.layout.dialog_privacy_show1, null);
        AppActivity.mWebView = AppActivity.inflate.findViewById(R.id.obd_webview1);
        // Types 0 and 1 each choose between a game page, a Huawei page and a default page; for
        // example, type 1 with isGame false and isHuawei true loads bluebird1.
        if (PrivacyActivity.companyType == 0) {
            if (PrivacyActivity.isGame) {
                AppActivity.mWebView.loadUrl("https://docs.example/PrivacyPolicy_Northwind.html");
            } else {
                if (PrivacyActivity.isHuawei) {
                    AppActivity.mWebView.loadUrl("https://docs.example/northwind1.html ");
                } else {
                    AppActivity.mWebView.loadUrl("https://docs.example/northwind.html");
                }
            }
        } else if (PrivacyActivity.companyType == 1) {
            if (PrivacyActivity.isGame) {
                AppActivity.mWebView.loadUrl("https://docs.example/PrivacyPolicy_Bluebird.html");

            } else {
                if (PrivacyActivity.isHuawei) {
                    AppActivity.mWebView.loadUrl("https://docs.example/bluebird1.html");
                } else {
                    AppActivity.mWebView.loadUrl("https://docs.example/bluebird.html");
                }
            }
        } else if (PrivacyActivity.companyType == 2) {
            // Type 2 loads a page only when isGame is false; any other type value adds the overlay
            // with nothing loaded.
            if (!PrivacyActivity.isGame) {
                AppActivity.mWebView.loadUrl("https://docs.example/redfox1.html");
            }
        }
        AppActivity.mWebView.setWebViewClient(new PrivacyWebViewClient(this));
        AppActivity.MFrameLayout.addView(AppActivity.inflate);
    }
}
