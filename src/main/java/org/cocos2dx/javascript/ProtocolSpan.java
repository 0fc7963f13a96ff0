/*
 * Clickable text span that opens the protocol page through its PrivacyActivity when tapped.
 */
package org.cocos2dx.javascript;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class ProtocolSpan extends ClickableSpan {
    final PrivacyActivity activity;

    ProtocolSpan(PrivacyActivity privacyActivity) {
        this.activity = privacyActivity;
    }

    @Override
    public void onClick(View widget) {
        this.activity.GoProtocol();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only the underline is set; because super is not called, the default link color is not
        // applied.
        ds.setUnderlineText(true);
    }
}
