package com.vivo.unionsdk.open;

/** Stand-in for vivo's union SDK: what its exit screen answers. */
public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
