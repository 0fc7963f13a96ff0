package org.cocos2dx.lib;

import android.util.Log;

/** Stand-in for the Cocos engine's bridge to the script: it logs the script it is given. */
public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", "evalString: " + value);
    }
}
