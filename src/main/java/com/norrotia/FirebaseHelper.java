/*
 * Sets up Firebase for the app and tracks the user id and the messaging token. initFirebase first
 * runs loadUid, which reads the stored uid and the noFirebase switch through AppHelper
 * preferences, so AppHelper.init must already have set the activity. When the switch is off, it
 * fetches auth, analytics and an instance id whose listener stores the token. setFcmToken is
 * shared by that listener and MyFirebaseMessagingService, and onActivityResult passes results on
 * to GoogleSignInHelper unless Firebase is switched off.
 */
package com.norrotia;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;

public class FirebaseHelper {
    private static FirebaseHelper instance;

    private String unusedToken = null;
    private String fcmToken = null;
    private com.google.android.gms.e.g<com.google.firebase.iid.a_2> instanceIdTask = null;
    private boolean tokenRequested = false;
    private boolean tokenReady = false;

    private FirebaseAuth auth;

    private FirebaseAnalytics analytics;

    private String firebaseUid = null;
    private boolean noFirebase = false;

    public static FirebaseHelper getInstance() {
        if (instance == null) {
            instance = new FirebaseHelper();
        }
        return instance;
    }

    private void loadUid() {
        AppHelper appHelper = AppHelper.getInstance();
        String uid = appHelper.getPref("firebase_uid");
        if ((uid != null) && (uid.length() != 0)) {

        }
        else {
            // With no stored uid, this falls back to a file named after the package in the
            // external public storage root. A non-empty result is saved, so later runs find it in
            // preferences.
            String path = Environment.getExternalStoragePublicDirectory("").getAbsolutePath() + "/"
                    + appHelper.getPackageName() + ".info";
            uid = FileUtils.readFile(path);
            if (uid == null) {
                uid = "";
            }
            if (uid.length() > 0) {
                appHelper.setPref("firebase_uid", uid);
            }
        }
        // An empty uid, from either source, leaves firebaseUid unchanged.
        if (uid.length() > 0) {
            firebaseUid = uid;
        }
        String noFirebaseValue = appHelper.getPref("noFirebase");
        // Only the exact string "1" turns Firebase off, and nothing here sets noFirebase back to
        // false.
        if ((noFirebaseValue != null) && (noFirebaseValue.equals("1"))) {
            noFirebase = true;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (noFirebase) {
            return;
        }
        GoogleSignInHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public void setFcmToken(String token) {
        // Null or empty tokens are ignored, which keeps the previous value both in memory and in
        // preferences.
        if ((token != null) && (token.length() > 0)) {
            fcmToken = token;
            AppHelper.getInstance().setPref("fcmToken", token);
        }
    }

    public void initFirebase() {
        loadUid();

        Activity activity = AppHelper.getInstance().getActivity();
        if (!noFirebase) {
            auth = FirebaseAuth.getInstance();
            analytics = FirebaseAnalytics.getInstance(activity);
            try {
                instanceIdTask = FirebaseInstanceId.a().d();
                instanceIdTask.a(new com.google.android.gms.e.c<com.google.firebase.iid.a_2>() {
                    @Override
                    public void a(com.google.android.gms.e.g<com.google.firebase.iid.a_2> task) {
                        // When task.b() is false the listener does nothing. Otherwise it logs
                        // instanceId.a() and stores instanceId.b() through setFcmToken.
                        if (!task.b()) {
                            return;
                        }
                        com.google.firebase.iid.a_2 instanceId = task.d();
                        Log.d("FirebaseHelper", "instanceID:" + instanceId.a());
                        String token = instanceId.b();
                        FirebaseHelper.this.setFcmToken(token);
                    }
                });
            } catch(Exception e) {
                Log.e("FirebaseHelper", "Failed to get instance id.", e);
            }
            // Loads the saved token, or "" if none was saved. setFcmToken also saves what it sets,
            // so whichever of the two runs last, fcmToken ends up matching the stored value.
            fcmToken = AppHelper.getInstance().getPref("fcmToken");
        }
    }

    /**
     * Null until initFirebase has run with noFirebase off.
     */
    public FirebaseAuth getAuth() {
        return auth;
    }
}
