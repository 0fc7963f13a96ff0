package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.melemoe.tianxinww.vivo.R;
import com.sun.net.httpserver.HttpsServer;
import com.zui.deviceidservice.DeviceidService;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import deviceid.helper.DeviceIdProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import reportserver.ReportServer;

/**
 * Starts the app as its host would: registers the device's id service, runs the report server,
 * launches PrivacyActivity, taps agree and follows each started activity to AppActivity. It saves a
 * PNG of each screen under target/. Run it with, to print the log:
 * mvn test -Dtest=StartApp -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Run as a test mainly to save the screens and print the log.
        registerDeviceIdService("a1b2c3d4-0000-4000-8000-00000000e5f6");
        HttpsServer server = ReportServer.start();
        try {
            List<Activity> screens = launch();
            for (Activity screen : screens) {
                save(screen);
            }
        } finally {
            server.stop(0);
        }
    }

    static void registerDeviceIdService(String oaid) {
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(DeviceIdProvider.SERVICE, new DeviceidService(oaid, false));
    }

    /**
     * PrivacyActivity, agree, and each activity started after it up to AppActivity, the last; then
     * waits for the game's device report to end.
     */
    static List<Activity> launch() throws Exception {
        List<Activity> screens = new ArrayList<>();
        // setup takes the activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        screens.add(activity);
        activity.findViewById(R.id.agree).performClick();
        while (!(activity instanceof AppActivity)) {
            // Robolectric only records started activities, so each one is built here. Every screen
            // before AppActivity must start another, or next is null.
            Intent next = shadowOf(activity).getNextStartedActivity();
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
            screens.add(activity);
        }
        // Waits for either line that ends the device report: a result, or no id.
        idleUntil(() -> ShadowLog.getLogsForTag(AppActivity.TAG).stream()
                .anyMatch(log -> log.msg.startsWith("get result") || log.msg.equals("run: 未获取到oaid")));
        return screens;
    }

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of about 25 ms, roughly 10 s, then returns whether done or not.
        // Callers assert afterwards.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep lets the id and report threads run between looper idles.
            Thread.sleep(25);
        }
    }

    private static void save(Activity screen) throws Exception {
        View view = screen.getWindow().getDecorView();
        // The view must be laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // target/ must already exist, as it does under Maven.
        try (OutputStream out = new FileOutputStream("target/" + screen.getClass().getSimpleName() + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
