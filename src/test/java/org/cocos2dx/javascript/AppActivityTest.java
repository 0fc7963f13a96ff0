/*
 * Each test begins with a full launch through the consent and splash screens and takes the last
 * activity as the game. It then calls the script's static entry points, plays the SDK callbacks by
 * hand, and checks the shared static fields and log lines. Work that runOnUiThread runs at once is
 * checked directly. Work that is only posted needs the main looper idled, or polling through
 * idleUntil.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The script's calls and the SDKs' answers, in a game started as the app starts. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity game;

    @Before
    public void startGame() throws Exception {
        List<?> screens = StartApp.launch();
        // launch returns AppActivity as the last screen.
        game = (AppActivity) screens.get(screens.size() - 1);
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void inGamePagesOpenAndBackClosesThemThenAsksToExit() {
        AppActivity.ShowPrivacy();
        assertPageThenBack("https://docs.example/bluebird.html");
        AppActivity.ShowProtocol();
        assertPageThenBack("https://docs.example/protocol_bluebird.html");

        game.onBackPressed();
        // With no page open, back passes the exit to the union SDK, and cancelling it keeps the
        // game running.
        assertTrue(VivoUnionSDK.exitCallback instanceof VivoExitListener);
        VivoUnionSDK.exitCallback.onExitCancel();
        assertFalse(game.isFinishing());
    }

    private void assertPageThenBack(String url) {
        View page = AppActivity.inflate;
        assertSame(AppActivity.MFrameLayout, page.getParent());
        assertEquals(url, shadowOf(AppActivity.mWebView).getLastLoadedUrl());
        game.onBackPressed();
        // Back both detaches the inflated page and clears mWebView, and the clearing is what lets
        // the next back reach the exit.
        assertNull(page.getParent());
        assertNull(AppActivity.mWebView);
    }

    @Test
    public void loginKeepsTheOpenIdAsTheUid() {
        assertTrue(VivoUnionSDK.accountCallback instanceof AccountCallback);
        // Plays a login the way the SDK reports it; the second argument, the open id, becomes
        // mUid.
        VivoUnionSDK.accountCallback.onVivoAccountLogin("player", "open-id-7", "token");
        assertEquals("open-id-7", AppActivity.mUid);
        // Logging out leaves mUid as it was.
        VivoUnionSDK.accountCallback.onVivoAccountLogout(0);
        assertEquals("open-id-7", AppActivity.mUid);
    }

    @Test
    public void bannerShowsAtTheBottomAndHideDestroysIt() {
        AppActivity.ShowBanner();
        // The banner reports being shown through a post on its view, so the looper is idled before
        // the view and bannerShow are checked.
        shadowOf(Looper.getMainLooper()).idle();
        View adView = AppActivity.bannerAd.getAdView();
        assertSame(AppActivity.MFrameLayout, adView.getParent());
        // Bottom plus centre gravity places the banner at the middle of the bottom edge.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, ((FrameLayout.LayoutParams) adView.getLayoutParams()).gravity);
        assertTrue(AppActivity.bannerShow);

        AppActivity.HideBanner();
        // Destroy runs without idling because the test thread is the main thread, so runOnUiThread
        // runs the task at once.
        assertNull(adView.getParent());
        assertFalse(AppActivity.bannerShow);
    }

    @Test
    public void interstitialShowsWhenLoadedElseLoadsOne() {
        // The interstitial loaded during onCreate.
        UnifiedVivoInterstitialAd loaded = AppActivity.iad;
        AppActivity.ShowIntAds();
        assertTrue(logs("jswad").contains("int广告展示成功"));
        // Closing it loads the next one.
        assertNotSame(loaded, AppActivity.iad);
        assertTrue(AppActivity.isShow);

        // After a load reported as failed, the test expects show to log the error and load a new
        // ad instead of showing one.
        new InterstitialAdListener(new LoadInterstitialTask()).onAdFailed(new VivoAdError());
        ShadowLog.clear();
        UnifiedVivoInterstitialAd failed = AppActivity.iad;
        AppActivity.ShowIntAds();
        assertEquals(Arrays.asList("run: InterError", "int广告加载成功"), logs("jswad"));
        assertNotSame(failed, AppActivity.iad);
    }

    @Test
    public void rewardVideoCallsTheScriptBackAndLoadsTheNext() throws Exception {
        // The video loaded during onCreate.
        VivoVideoAd shown = AppActivity.mVivoVideoAd;
        AppActivity.ShowRewardVideo();
        // The reward reaches the script as an evalString call through the bridge.
        assertTrue(logs("Cocos2dxJavascriptJavaBridge").contains("evalString: RewardCallBack();"));
        assertFalse(AppActivity.isVideoLoad);
        // The next video loads asynchronously after the show, so the test polls until isVideoLoad
        // turns true.
        StartApp.idleUntil(() -> AppActivity.isVideoLoad);
        assertNotSame(shown, AppActivity.mVivoVideoAd);

        // After a failed load, show calls the script's failure callback and starts a new load,
        // which here has finished by the time show returns.
        new RewardVideoAdListener(new LoadRewardVideoTask()).onAdFailed("no fill");
        VivoVideoAd failed = AppActivity.mVivoVideoAd;
        AppActivity.ShowRewardVideo();
        assertTrue(logs("Cocos2dxJavascriptJavaBridge").contains("evalString: videoFailCallBack();"));
        assertNotSame(failed, AppActivity.mVivoVideoAd);
        assertTrue(AppActivity.isVideoLoad);
    }

    @Test
    public void onlyAVideoTimeLimitErrorReloadsAtOnce() {
        RewardVideoAdListener listener = new RewardVideoAdListener(new LoadRewardVideoTask());
        VivoVideoAd loaded = AppActivity.mVivoVideoAd;
        // Only an error whose message is the video time limit reloads at once; any other video
        // error leaves the ad and isVideoLoad unchanged.
        listener.onVideoError("decoder error");
        assertSame(loaded, AppActivity.mVivoVideoAd);
        assertFalse(AppActivity.isVideoLoad);

        listener.onVideoError("video time limit");
        assertNotSame(loaded, AppActivity.mVivoVideoAd);
        assertTrue(AppActivity.isVideoLoad);
    }

    @Test
    public void hideSplashHidesTheSplashImage() {
        AppActivity.HideSplash();
        // GONE, not INVISIBLE, so the image also stops taking space in the layout.
        assertEquals(View.GONE, AppActivity.splashImage.getVisibility());
    }
}
