/*
 * Answers the vivo exit dialog: confirming finishes AppActivity.ac and ends the process with
 * System.exit(0); cancelling leaves the game running.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.vivo.unionsdk.open.VivoExitCallback;

class VivoExitListener implements VivoExitCallback {
    // 点击退出游戏
    @Override
    public void onExitConfirm() {
        AppActivity.ac.finish();// 调用方法关闭 activity
        System.exit(0);
        Log.i("jsw", "DoExit-1");
    }

    //点击不退出游戏
    @Override
    public void onExitCancel() {
    }
}
