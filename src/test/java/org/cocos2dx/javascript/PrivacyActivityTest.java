/*
 * Checks the consent screen in two ways. A full launch must pass through SplashActivity to the
 * game with the splash image showing. The two links in the consent text must each open their page
 * and close it on back.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.melemoe.tianxinww.vivo.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    @Test
    public void agreeingStartsTheGameThroughTheSplashScreen() throws Exception {
        List<Activity> screens = StartApp.launch();

        // Consent, splash and game; the first two finish as they hand over.
        assertEquals(3, screens.size());
        assertTrue(screens.get(0).isFinishing());
        assertTrue(screens.get(1) instanceof SplashActivity);
        assertTrue(screens.get(1).isFinishing());
        assertSame(screens.get(2), AppActivity.ac);
        assertSame(AppActivity.MFrameLayout, AppActivity.splashImage.getParent());
        assertEquals(View.VISIBLE, AppActivity.splashImage.getVisibility());
        // MyApplication's init and SplashActivity's.
        assertEquals(2, ShadowLog.getLogsForTag("SDKInit").stream().filter(log -> log.msg.equals("suceess")).count());
    }

    @Test
    public void consentLinksOpenTheirPagesAndBackClosesThem() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.privacy_text);
        // The test relies on the protocol span coming first, as onCreate attaches it first.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);

        assertTrue(links[0] instanceof ProtocolSpan);
        links[0].onClick(text);
        assertPageThenBack(activity, "https://docs.example/protocol_beta.html");
        links[1].onClick(text);
        assertPageThenBack(activity, "https://docs.example/beta.html");
    }

    private static void assertPageThenBack(Activity activity, String url) {
        View page = PrivacyActivity.inflate;
        assertSame(PrivacyActivity.MFrameLayout, page.getParent());
        assertEquals(url, shadowOf(PrivacyActivity.mWebView).getLastLoadedUrl());
        // Back closes the page instead of finishing, because mWebView is set while a page is open.
        activity.onBackPressed();
        // Both the detached page and the cleared mWebView are needed; the second is what lets a
        // later back leave the screen.
        assertNull(page.getParent());
        assertNull(PrivacyActivity.mWebView);
    }
}
