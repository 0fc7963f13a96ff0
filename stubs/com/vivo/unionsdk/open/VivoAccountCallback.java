package com.vivo.unionsdk.open;

/** Stand-in for vivo's union SDK: what its login screen answers. */
public interface VivoAccountCallback {
    void onVivoAccountLogin(String name, String openId, String authToken);

    void onVivoAccountLogout(int type);

    void onVivoAccountLoginCancel();
}
