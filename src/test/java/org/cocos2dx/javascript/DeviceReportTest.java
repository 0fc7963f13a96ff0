/*
 * Each test registers the id service with a given id, or with none, and runs a full launch against
 * the HTTPS report server started before it. It then checks the state and message that the report
 * thread logs under AppActivity's tag. launch returns only after the report has ended or given up,
 * so the log can be checked at once.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import reportserver.ReportServer;

/** The game's start reports the id from the device's id service to the report server. */
@RunWith(RobolectricTestRunner.class)
public class DeviceReportTest {
    private HttpsServer server;

    @Before
    public void startServer() throws Exception {
        server = ReportServer.start();
    }

    @After
    public void stopServer() {
        // stop(0) stops the server without waiting for open exchanges, so each test starts with a
        // fresh server.
        server.stop(0);
    }

    private static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(msg));
    }

    @Test
    public void theOaidIsReported() throws Exception {
        StartApp.registerDeviceIdService("a1b2c3d4-0000-4000-8000-00000000e5f6");
        StartApp.launch();
        assertTrue(logged(AppActivity.TAG, "run: state=1,msg=oaid=a1b2c3d4-0000-4000-8000-00000000e5f6"));
    }

    @Test
    public void aFifteenCharacterIdIsReportedAsTheImeiDigest() throws Exception {
        // A 15-character id is sent as imei, in the MD5 hex form that encrypt produces, not as the
        // raw value.
        StartApp.registerDeviceIdService("123456789012345");
        StartApp.launch();
        assertTrue(logged(AppActivity.TAG, "run: state=1,msg=imei=58b9b9268acaef64ac6a80b0543357e6"));
    }

    @Test
    public void aProtocolErrorStillEndsTheReport() throws Exception {
        // A redirect with no Location fails as a ClientProtocolException that carries no message.
        server.removeContext("/release/userdata/app");
        server.createContext("/release/userdata/app", exchange -> {
            // A length of -1 sends no body, so the redirect arrives with neither a Location nor
            // content.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        StartApp.registerDeviceIdService("a1b2c3d4-0000-4000-8000-00000000e5f6");
        StartApp.launch();
        // The failure is logged with the exception's null message, which is also the get result
        // line that launch waits for.
        assertTrue(logged(AppActivity.TAG, "get result: null"));
    }

    @Test
    public void withoutTheIdServiceNothingIsSent() throws Exception {
        StartApp.launch();
        assertTrue(logged(AppActivity.TAG, "run: 未获取到oaid"));
        // No request reaches the server, so it writes nothing under its log tag.
        assertEquals(0, ShadowLog.getLogsForTag("ReportServer").size());
    }
}
