/*
 * Builds the consent text from string resources and turns the protocol and privacy words into
 * clickable spans, each of which opens its page in a web view over the privacy frame. Agreeing
 * hands over to SplashActivity and finishes this screen. The static fields hold the frame and the
 * open page for the page tasks, and back closes an open page before it leaves.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melemoe.tianxinww.vivo.R;

/**
 * The consent screen: its text links to the protocol and privacy pages, and agreeing starts the game.
 */
public class PrivacyActivity extends Activity {
    static Context context;
    static FrameLayout MFrameLayout;
    static View inflate;
    static WebView mWebView;
    // Which company's pages the page tasks load.
    static int companyType = 1;
    static boolean isGame = false;
    static boolean isHuawei = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        context = this;
        MFrameLayout = findViewById(R.id.privacy_frame);
        String protocol = getString(R.string.protocol_link);
        String privacy = getString(R.string.privacy_link);
        // Both link words must appear verbatim in the formatted text; otherwise indexOf gives -1
        // and setSpan throws.
        String text = getString(R.string.privacy_text, protocol, privacy);
        SpannableString spannable = new SpannableString(text);
        // indexOf finds the first occurrence, so if the link words also appear earlier in the
        // text, the span lands there.
        int start = text.indexOf(protocol);
        spannable.setSpan(new ProtocolSpan(this), start, start + protocol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = text.indexOf(privacy);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                runOnUiThread(new ShowPrivacyDialogTask(PrivacyActivity.this));
            }
        }, start, start + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView textView = findViewById(R.id.privacy_text);
        textView.setText(spannable);
        // Without LinkMovementMethod the spans are drawn but taps never reach their onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PrivacyActivity.this, SplashActivity.class));
                // Finishing here keeps this screen off the back stack, so back from the game can't
                // return to it.
                finish();
            }
        });
    }

    void GoProtocol() {
        runOnUiThread(new ShowProtocolDialogTask(this));
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null) {
            // Closes the page and stays on this screen; back leaves the activity only when no page
            // is open.
            runOnUiThread(new RemoveWebViewTask(this));
        } else {
            super.onBackPressed();
        }
    }
}
