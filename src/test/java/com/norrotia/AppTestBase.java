/*
 * Base for the app tests. Before each test it resets the helpers' singletons and the static state
 * of the billing client and Play services availability, so each test begins like a fresh process.
 * It also gives shortcuts to start the activity, run posted main-looper work, collect log messages
 * by tag and read private fields.
 */
package com.norrotia;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    // the helpers are singletons: each test starts the app as a new process would
    @Before
    public void newProcess() throws Exception {
        for (Class<?> helper : new Class<?>[]{AppHelper.class, FirebaseHelper.class, GoogleBillingHelper.class,
                GoogleSignInHelper.class, NotificationHelper.class}) {
            // Each listed helper must declare a static field named instance, or getDeclaredField
            // throws and every test fails.
            Field instance = helper.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // Held purchases and the availability error code are static as well, so they are reset to
        // empty and to 0, meaning available.
        BillingClient.purchases.clear();
        com.google.android.gms.common.g.errorCode = 0;
    }

    static ActivityController<AppActivity> start(Intent intent) {
        ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class, intent).setup();
        idle();
        return app;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Only fields declared on the object's own class are found; an inherited field makes
     * getDeclaredField throw.
     */
    static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
