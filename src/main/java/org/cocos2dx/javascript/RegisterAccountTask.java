/*
 * Registers AccountCallback with the vivo union SDK before starting login, so the login result
 * reaches it.
 */
package org.cocos2dx.javascript;

import com.vivo.unionsdk.open.VivoUnionSDK;

class RegisterAccountTask implements Runnable {
    @Override
    public void run() {
        VivoUnionSDK.registerAccountCallback(AppActivity.ac,new AccountCallback(this));
        AppActivity.loginVivoAccount();
    }
}
