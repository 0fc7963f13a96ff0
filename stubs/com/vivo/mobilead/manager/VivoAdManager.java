package com.vivo.mobilead.manager;

import android.app.Application;

/** Stand-in for the vivo ad SDK's manager: init answers success at once. */
public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, String mediaId, VInitCallback callback) {
        callback.suceess();
    }
}
