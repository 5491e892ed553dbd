/*
 * Runs JavaScript in the Cocos2d-x engine from Java by posting each script to the GL thread of the
 * current Cocos2dxActivity.
 */
package com.norrotia;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class ScriptBridge {
    public static Cocos2dxActivity getActivity() {
        // The cast throws ClassCastException if the current context is not a Cocos2dxActivity.
        return (Cocos2dxActivity) Cocos2dxActivity.getContext();
    }

    public static void evalJs(final String script) {
        getActivity().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Every script is written to the error log just before it is evaluated on the GL
                // thread.
                logError(script);
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }

    public static void logError(String message) {
        Log.e("@.@", message);
    }
}
