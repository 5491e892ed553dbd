/*
 * Keeps app-wide state tied to the game's AppActivity and routes lifecycle events to the other
 * helpers. init must run first: it stores the activity that getPref, setPref, getPackageName and
 * updateScreenSize dereference, passes this object to a.a as its listener, and turns on StrictMode
 * logging in debuggable builds. startServices then sets up FirebaseHelper and GoogleBillingHelper,
 * which read the activity and preferences back through this class. Activity results are forwarded
 * to FirebaseHelper, and a.a is called again on resume if a PROVIDER_INSTALL_REQ_CODE result
 * arrived in between.
 */
package com.norrotia;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.c.a;

import java.util.HashMap;

import org.cocos2dx.javascript.AppActivity;

public class AppHelper implements a.a_2 {
    private static final int PROVIDER_INSTALL_REQ_CODE = 100005;

    /**
     * Created on the first getInstance call, which also allocates cache.
     */
    private static AppHelper instance;
    /**
     * Set when a result for PROVIDER_INSTALL_REQ_CODE arrives. resumeServices reads it to decide
     * whether to call a.a again, then clears it.
     */
    private boolean resolutionPending;
    private AppActivity activity = null;
    private HashMap<String, String> cache = null;
    private String notificationData = null;

    public FrameLayout frameLayout = null;
    public int screenWidth = 0;
    public int screenHeight = 0;

    public boolean ready = false;

    public static boolean isDebuggable = false;
    public static int gameVariant;

    /**
     * Tests the FLAG_DEBUGGABLE bit of the application flags; any exception while reading them
     * counts as not debuggable.
     */
    public static boolean isDebuggable(Context context) {
        boolean debuggable = false;
        try {
            int flags = context.getApplicationInfo().flags;
            if ((flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                debuggable = true;
            }
        } catch (Exception e) {
            debuggable = false;
        }
        return debuggable;
    }

    public static AppHelper getInstance() {
        if (instance == null) {
            instance = new AppHelper();
            instance.initCache();
        }
        return instance;
    }

    private void initCache() {
        cache = new HashMap<String, String>();
    }

    private void logProviderInstallFailure() {
        Log.d("AppHelper", "onProviderInstallerNotAvailable");
    }

    public String getPref(String name) {
        // Returns null when name or activity is null. Otherwise it reads the private preferences
        // file named after the package, where a missing key gives "" rather than null.
        if ((name == null) || (activity == null)) {
            return null;
        }
        return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getString(name, "");
    }

    @Override
    public void a() {//onProviderInstalled
        Log.d("AppHelper", "onProviderInstalled");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("AppHelper", "requestCode:" + requestCode);
        // Request code 100001 stops here and never reaches FirebaseHelper.
        if (requestCode == 100001) {
            return;
        }
        if (requestCode == PROVIDER_INSTALL_REQ_CODE) {
            // This flag records that the provider flow has returned; the result is still forwarded
            // below.
            resolutionPending = true;
        }
        // All other codes go on. FirebaseHelper drops them when noFirebase is set and otherwise
        // hands them to GoogleSignInHelper, which acts only on its own sign-in code.
        FirebaseHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void a(int errorCode, Intent recoveryIntent) {//onProviderInstallerNotAvailable
        com.google.android.gms.common.g availability = com.google.android.gms.common.g.a();
        // When availability.a(errorCode) holds, availability.b receives the activity,
        // PROVIDER_INSTALL_REQ_CODE and a cancel listener that logs; onActivityResult watches that
        // same request code to set resolutionPending. Otherwise the failure is only logged.
        if (availability.a(errorCode)) {
            availability.b(activity, errorCode, PROVIDER_INSTALL_REQ_CODE, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    AppHelper.this.logProviderInstallFailure();
                }
            });
        }
        else {
            logProviderInstallFailure();
        }
    }

    public void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void handleIntent(Intent intent) {
        // Stores the data extra only for intents whose source extra is "notification", the marker
        // NotificationHelper.showNotification adds. A null intent, a missing source or any other
        // source leaves notificationData unchanged.
        if (intent == null) {
            return;
        }
        String source = intent.getStringExtra("source");
        if (source == null) {
            return;
        }
        if (source.equals("notification")) {
            String data = intent.getStringExtra("data");
            Log.d("AppHelper", "onStartWithIntent: data:" + data);
            notificationData = data;
        }
    }

    public void setPref(String name, String value) {
        if (name == null) {
            return;
        }
        if (activity == null) {
            return;
        }
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        // A null value deletes the key instead of storing null, and commit writes synchronously
        // before returning.
        if (value == null) {
            editor.remove(name);
        }
        else {
            editor.putString(name, value);
        }
        editor.commit();
    }

    public void init(AppActivity appActivity) {
        // activity has to be set before updateScreenSize below, which dereferences it, and before
        // any call that reads preferences or the package name.
        activity = appActivity;
        frameLayout = activity.mFrameLayout;
        isDebuggable = isDebuggable(appActivity);

        updateScreenSize();
        a.a(appActivity, this);

        // The StrictMode policies log every detected violation, and they are installed only for
        // debuggable builds on API level GINGERBREAD or higher.
        if ((isDebuggable) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog().build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectAll()
                    .penaltyLog().build());
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public void startServices() {
        // Needs init to have run: both helper inits read the activity, and getPackageName throws a
        // NullPointerException while activity is null.
        clearHelperState();
        FirebaseHelper.getInstance().initFirebase();
        GoogleBillingHelper.getInstance().initBilling();

        String packageName = getPackageName();
        // gameVariant becomes 104 or 101 for these two package names. Any other package leaves it
        // at its previous value, which is 0 if it was never set.
        if (packageName.equals("com.wisee.classicslots")) {
            gameVariant = 104;
        }
        if (packageName.equals("com.wisee.videopoker")) {
            gameVariant = 101;
        }
    }

    public void pauseServices() {
        NativeBridge.onPause();
    }

    public void stopServices() {
        NativeBridge.onStop();
    }

    public void resumeServices() {
        clearHelperState();

        NativeBridge.onResume();
        // a.a is repeated only when a PROVIDER_INSTALL_REQ_CODE result arrived since the last
        // resume; the flag is cleared either way.
        if (resolutionPending) {
            a.a(activity, this);
        }
        resolutionPending = false;
    }

    public String getPackageName() {
        return activity.getPackageName();
    }

    public void clearHelperState() {
        StateHelper helper = StateHelper.getInstance();
        // A null from StateHelper.getInstance is tolerated and simply skips the clear.
        if (helper == null) {
            return;
        }
        helper.clearState();
    }

    public void updateScreenSize() {
        // screenWidth and screenHeight hold pixel sizes and change only when this method runs.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        Log.d("AppHelper", "screenSize:(" + screenWidth + "," + screenHeight + ")");
    }
}
