package com.vivo.unionsdk.open;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for vivo's union (account) SDK: it keeps the callbacks that the app hands it, so that a
 * run or a test answers as the SDK's own login and exit screens would.
 */
public class VivoUnionSDK {
    public static VivoAccountCallback accountCallback;
    public static VivoExitCallback exitCallback;

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        Log.i("VivoUnionSDK", "login");
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        Log.i("VivoUnionSDK", "exit");
        exitCallback = callback;
    }
}
