/*
 * Hosts the game screen and keeps the activity, its frame layout, and the shared ad, page and
 * account state in static fields that the posted tasks and listeners read and write. onCreate must
 * run first because it sets ac, which every static entry point dereferences. It then lays the
 * splash image over the game, runs the account registration and the first interstitial and reward
 * video loads, and reads the device id off the UI thread before starting the report. Back closes
 * an open in-game page before it offers to exit.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melemoe.tianxinww.vivo.R;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import deviceid.helper.DeviceIdHelper;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. The script calls its public static methods from the GL thread, and each
 * posts its task to the UI thread.
 */
public class AppActivity extends Cocos2dxActivity {
    static final String TAG = "AppActivity";
    // Ad ids of the vivo console.
    static final String mediaId = "mediaId";
    static final String bannerId = "bannerId";
    static final String iadId = "iadId";
    static final String videoId = "videoId";

    /**
     * All three point at the one running activity once onCreate has set them; before that, every
     * static entry point throws a NullPointerException on ac.
     */
    static AppActivity ac;
    static Cocos2dxActivity cocos;
    static Context context;
    static FrameLayout MFrameLayout;
    static View inflate;
    /**
     * Non-null only while an in-game page is open, and onBackPressed uses it to choose between
     * closing the page and exiting.
     */
    static WebView mWebView;
    static ImageView splashImage;
    static Handler splashUIHandler;

    static VivoBannerAd bannerAd;
    static boolean bannerShow;
    static UnifiedVivoInterstitialAd iad;
    static boolean isShow;
    static boolean isShowInter;
    static VivoVideoAd mVivoVideoAd;
    static boolean isVideoLoad;
    static boolean isVideoShowFinish;
    static long videoCloseTime;

    static String mUid;
    static String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ac = this;
        cocos = this;
        context = this;
        MFrameLayout = mFrameLayout;
        // Created on the UI thread, so it posts to the main looper.
        splashUIHandler = new Handler();
        // The splash image covers the game until the script hides it.
        splashImage = new ImageView(this);
        splashImage.setImageResource(R.drawable.splash);
        splashImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added after the views already in the layout, so it is drawn above them.
        MFrameLayout.addView(splashImage);
        runOnUiThread(new RegisterAccountTask());
        // These go through ac, so they must come after it is set; onCreate already runs on the UI
        // thread, so runOnUiThread runs each task at once, inside onCreate.
        InitIntAds();
        InitRewardVideo();
        // The id service is bound on the UI thread, so the id is read on a thread of its own.
        new Thread() {
            @Override
            public void run() {
                deviceId = DeviceIdHelper.getOaid(context);
                // Started only after deviceId is assigned, so the report reads the value fetched
                // just above.
                new DeviceReportThread().start();
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null) {
            runOnUiThread(new RemovePrivacyViewTask(this));
        } else {
            // Reached only when no page is open; the listener decides whether the game ends.
            VivoUnionSDK.exit(this, new VivoExitListener());
        }
    }

    public static void ShowBanner() {
        ac.runOnUiThread(new LoadBannerAdTask());
    }

    public static void HideBanner() {
        ac.runOnUiThread(new BannerDestroyTask());
    }

    public static void ShowIntAds() {
        ac.runOnUiThread(new CheckInterstitialTask());
    }

    public static void InitIntAds() {
        ac.runOnUiThread(new LoadInterstitialTask());
    }

    public static void ShowRewardVideo() {
        ac.runOnUiThread(new ShowRewardVideoTask());
    }

    public static void InitRewardVideo() {
        ac.runOnUiThread(new LoadRewardVideoTask());
    }

    public static void HideSplash() {
        ac.runOnUiThread(new HideSplashTask());
    }

    public static void ShowPrivacy() {
        ac.runOnUiThread(new ShowInGamePrivacyDialogTask());
    }

    public static void ShowProtocol() {
        ac.runOnUiThread(new ShowInGameProtocolDialogTask());
    }

    static void loginVivoAccount() {
        VivoUnionSDK.login(ac);
    }

    static long GetNowTime() {
        return System.currentTimeMillis();
    }

    /** The MD5 hex digest in which an IMEI is reported. */
    static String encrypt(String value) {
        try {
            // BigInteger with signum 1 reads the digest as unsigned, and %032x pads it back to 32
            // hex digits, so a digest whose first byte is 0x0a still starts with 0a instead of
            // losing the zero.
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to be reached.
            throw new IllegalStateException(e);
        }
    }
}
