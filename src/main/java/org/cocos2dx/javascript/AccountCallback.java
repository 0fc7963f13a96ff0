/*
 * Handles vivo account events: a login stores the openId as AppActivity.mUid, a logout is only
 * logged, and a cancelled login closes the game.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.vivo.unionsdk.open.VivoAccountCallback;

class AccountCallback implements VivoAccountCallback{
	final RegisterAccountTask registerAccountTask;
        
        AccountCallback(RegisterAccountTask registerAccountTask)
        {
            this.registerAccountTask=registerAccountTask;
        }
        
	@Override
	public void onVivoAccountLogin(String name, String openId, String authToken) {
             AppActivity.mUid=openId;
             Log.i("jswad","登录成功");
	}
        
	@Override
	public void onVivoAccountLogout(int type)
	{
             Log.i("jswad","登录退出");
	}
        
	@Override
	public void onVivoAccountLoginCancel()
	{
             Log.i("jswad","登录取消，退出游戏");
            // Finishing the activity alone would not end the process; System.exit(0) then
            // terminates it entirely.
            AppActivity.ac.finish();
            System.exit(0);
	}
}
