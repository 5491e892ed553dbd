/*
 * Starts AppActivity under Robolectric and checks what AppHelper and the other helpers do in
 * response. The tests cover startup wiring, the game variant picked by package name, the two
 * provider-installer failure paths, lifecycle calls reaching the script, preference storage and
 * notification data kept from intents. State is read through the helpers' singletons, the messages
 * logged under their tags and, for private fields, reflection from AppTestBase.
 */
package com.norrotia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

public class AppActivityTest extends AppTestBase {
    @Test
    public void startSetsTheHelpersGoing() throws Exception {
        // start runs create, start and resume and then idles the main looper, so callbacks posted
        // during startup, such as provider installation and billing setup, have already run.
        AppActivity activity = start(new Intent(Intent.ACTION_MAIN)).get();
        AppHelper helper = AppHelper.getInstance();
        assertSame(activity, helper.getActivity());
        assertSame(activity.mFrameLayout, helper.frameLayout);
        // A positive width shows the screen size was read; the logged size line must match the
        // stored width and height exactly.
        assertTrue(helper.screenWidth > 0);
        assertTrue(log("AppHelper").containsAll(Arrays.asList(
                "screenSize:(" + helper.screenWidth + "," + helper.screenHeight + ")", "onProviderInstalled")));
        assertTrue(FirebaseHelper.getInstance().getAuth() != null);
        // connected is private and is read by reflection; billing setup answers on the main
        // looper, which start has already idled.
        assertTrue((Boolean) field(GoogleBillingHelper.getInstance(), "connected"));
    }

    /**
     * Overriding getPackageName lets a test choose the package the helper sees; the value sits in
     * a static field because Robolectric, not the test, creates the activity.
     */
    public static class PackagedActivity extends AppActivity {
        static String packageName;

        @Override
        public String getPackageName() {
            return packageName;
        }
    }

    @Test
    public void gameVariantFollowsThePackageName() {
        PackagedActivity.packageName = "com.wisee.classicslots";
        Robolectric.buildActivity(PackagedActivity.class).setup();
        // gameVariant is static and is overwritten by each setup, so the second launch must switch
        // it from 104 for classicslots to 101 for videopoker.
        assertEquals(104, AppHelper.gameVariant);
        PackagedActivity.packageName = "com.wisee.videopoker";
        Robolectric.buildActivity(PackagedActivity.class).setup();
        assertEquals(101, AppHelper.gameVariant);
    }

    @Test
    public void resolvableProviderFailureShowsTheDialogAndRetriesAfterResolution() {
        // Error 2 counts as user-resolvable, so startup is expected to show an error dialog
        // instead of only logging.
        com.google.android.gms.common.g.errorCode = 2;
        ActivityController<AppActivity> app = start(new Intent());
        // Cancelling the dialog is expected to log onProviderInstallerNotAvailable.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        idle();
        assertTrue(log("AppHelper").contains("onProviderInstallerNotAvailable"));
        // Pressing the positive button of the latest dialog starts an activity for result, and its
        // request code is expected to be 100005.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult resolution = shadowOf(app.get()).getNextStartedActivityForResult();
        assertEquals(100005, resolution.requestCode);

        // With the error cleared, delivering the result and then a pause and resume is expected to
        // make the helper install again and log success.
        com.google.android.gms.common.g.errorCode = 0;
        shadowOf(app.get()).receiveResult(resolution.intent, 0, null);
        app.pause().resume();
        idle();
        assertTrue(log("AppHelper").contains("onProviderInstalled"));
    }

    @Test
    public void unresolvableProviderFailureIsLogged() {
        // Error 8 is outside the resolvable set of 1, 2, 3 and 9, so no dialog appears and the
        // failure is only logged.
        com.google.android.gms.common.g.errorCode = 8;
        start(new Intent());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(log("AppHelper").contains("onProviderInstallerNotAvailable"));
    }

    @Test
    public void lifeCycleReachesTheScript() {
        ActivityController<AppActivity> app = start(new Intent());
        // Clearing the log drops the scripts run at startup, so only the three lifecycle calls
        // remain, in the order they happened.
        ShadowLog.clear();
        app.pause().resume().stop();
        assertEquals(Arrays.asList("NativeBridge.onPause();", "NativeBridge.onResume();", "NativeBridge.onStop();"),
                log("evalString"));
    }

    @Test
    public void preferencesAreKept() {
        AppActivity activity = start(new Intent()).get();
        AppHelper helper = AppHelper.getInstance();
        helper.setPref("level", "7");
        assertEquals("7", activity.getSharedPreferences("com.norrotia", 0).getString("level", null));
        assertEquals("7", helper.getPref("level"));
        // A null value is expected to read back as an empty string, and a null key to read back
        // null without throwing.
        helper.setPref("level", null);
        assertEquals("", helper.getPref("level"));
        helper.setPref(null, "x");
        assertNull(helper.getPref(null));
    }

    @Test
    public void notificationDataIsKept() throws Exception {
        Intent tapped = new Intent().putExtra("source", "notification").putExtra("data", "bonus=5");
        ActivityController<AppActivity> app = start(tapped);
        assertEquals("bonus=5", field(AppHelper.getInstance(), "notificationData"));
        // An intent without source=notification must leave the stored data alone, while a tapped
        // intent replaces it again.
        app.newIntent(new Intent().putExtra("data", "ignored"));
        assertEquals("bonus=5", field(AppHelper.getInstance(), "notificationData"));
        app.newIntent(tapped.putExtra("data", "bonus=9"));
        assertEquals("bonus=9", field(AppHelper.getInstance(), "notificationData"));
    }
}
