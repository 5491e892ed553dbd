/*
 * Forwards lifecycle events, sign-in completion and text messages to the script engine by
 * evaluating calls on a script-side NativeBridge object. Each message is JSON-quoted, so quotes
 * and backslashes inside it stay inside one string literal.
 */
package com.norrotia;

import org.json.JSONObject;

public class NativeBridge {
    public static void onPause() {
        ScriptBridge.evalJs("NativeBridge.onPause();");
    }

    public static void onResume() {
        ScriptBridge.evalJs("NativeBridge.onResume();");
    }

    public static void onStop() {
        ScriptBridge.evalJs("NativeBridge.onStop();");
    }

    public static void onSignInFinished() {
        ScriptBridge.evalJs("NativeBridge.onSignInFinished();");
    }

    public static void sendMessage(String message) {
        ScriptBridge.evalJs("NativeBridge.onMessage(" + JSONObject.quote(message) + ");");
    }
}
