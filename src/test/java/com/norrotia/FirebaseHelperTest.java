/*
 * Checks FirebaseHelper through the running app: where the Firebase uid comes from, what the
 * noFirebase preference switches off, how the messaging service logs messages and keeps new
 * tokens, and how Google sign-in results reach the script. Sign-in results are delivered through
 * Robolectric's activity-result shadow under request code 10241, with the account carried in the
 * result's extras.
 */
package com.norrotia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

public class FirebaseHelperTest extends AppTestBase {
    @Test
    public void uidAndTokenAreKept() throws Exception {
        start(new Intent());
        AppHelper helper = AppHelper.getInstance();
        FirebaseHelper firebase = FirebaseHelper.getInstance();
        // On a fresh start no uid is held or stored, yet an FCM token is already stored.
        assertNull(field(firebase, "firebaseUid"));
        assertEquals("", helper.getPref("firebase_uid"));
        assertTrue(helper.getPref("fcmToken").length() > 0);

        File info = new File(Environment.getExternalStoragePublicDirectory(""), "com.norrotia.info");
        info.getParentFile().mkdirs();
        // The uid file in the external public directory is written first so both sources exist;
        // the stored preference is then expected to win over the file.
        Files.write(info.toPath(), "uid-from-file".getBytes("UTF-8"));
        helper.setPref("firebase_uid", "uid-from-pref");
        firebase.initFirebase();
        assertEquals("uid-from-pref", field(firebase, "firebaseUid"));

        // With the preference cleared, the uid is expected to come from the file and to be written
        // back to the preference.
        helper.setPref("firebase_uid", null);
        firebase.initFirebase();
        assertEquals("uid-from-file", field(firebase, "firebaseUid"));
        assertEquals("uid-from-file", helper.getPref("firebase_uid"));
    }

    /**
     * With a null idToken no extras are set, so the sign-in result reports status 8. An empty
     * idToken becomes a null idToken extra, and a null photo a null photoUrl extra.
     */
    private static void signInResult(AppActivity activity, String idToken, String photo) {
        Intent signIn = new Intent("signIn");
        activity.startActivityForResult(signIn, 10241);
        Intent result = new Intent();
        if (idToken != null) {
            result.putExtra("id", "player").putExtra("photoUrl", photo == null ? null : Uri.parse(photo));
            result.putExtra("idToken", idToken.isEmpty() ? null : idToken);
        }
        shadowOf(activity).receiveResult(signIn, 0, result);
    }

    @Test
    public void noFirebaseKeepsFirebaseOffAndIgnoresSignIn() {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("com.norrotia", 0).edit()
                .putString("noFirebase", "1").commit();
        AppActivity activity = start(new Intent()).get();
        assertNull(FirebaseHelper.getInstance().getAuth());
        assertEquals("", AppHelper.getInstance().getPref("fcmToken"));
        ShadowLog.clear();
        signInResult(activity, "id-token", null);
        // While Firebase is off, a sign-in result must run no script at all.
        assertEquals(Collections.emptyList(), log("evalString"));
    }

    @Test
    public void messagesAreLoggedAndNewTokensKept() {
        start(new Intent());
        // The first message carries data and a notification body, the second only its sender, so
        // only the parts present are expected in the log, in order.
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent().putExtra("from", "sender1")
                .putExtra("bonus", "5").putExtra("gcm.notification.body", "Free chips")).create().startCommand(0, 1);
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent().putExtra("from", "sender2"))
                .create().startCommand(0, 1);
        assertEquals(Arrays.asList("From: sender1", "Message data payload: {bonus=5}",
                "Message Notification Body: Free chips", "From: sender2"), log("MyMesgService"));

        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent(
                "com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-2")).create().startCommand(0, 1);
        assertEquals("token-2", AppHelper.getInstance().getPref("fcmToken"));
    }

    @Test
    public void signInResultsTellTheScript() {
        AppActivity activity = start(new Intent()).get();
        ShadowLog.clear();
        signInResult(activity, "id-token", "https://example.com/p.png");
        // Log positions count from the clear: an attempt with an account logs two lines, with the
        // outcome second (1, 3, 6), while the attempt with no account logs one line, at 4.
        assertEquals("signInWithCredential:success", log("GoogleSignIn").get(1));
        signInResult(activity, "", "https://example.com/p.png");
        assertEquals("signInWithCredential:failure", log("GoogleSignIn").get(3));
        signInResult(activity, null, null);
        assertTrue(log("GoogleSignIn").get(4).startsWith("signInResult:failed code=8 "));
        signInResult(activity, "id-token", null);
        assertEquals("signInWithCredential:success", log("GoogleSignIn").get(6));
        // Every result, success or failure, tells the script once, so four attempts give four
        // calls.
        assertEquals(Collections.nCopies(4, "NativeBridge.onSignInFinished();"), log("evalString"));
    }
}
