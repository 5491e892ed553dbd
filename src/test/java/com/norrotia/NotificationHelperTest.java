/*
 * Posts two notifications through NotificationHelper and inspects them with the notification
 * manager shadow by tag and id: channel, title, text, icons, auto-cancel flag, sound and category.
 * It then starts the app from the tapped notification's intent to check that the intent's data is
 * stored.
 */
package com.norrotia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowNotificationManager;

public class NotificationHelperTest extends AppTestBase {
    @Test
    public void notificationIsPostedAndItsTapOpensTheApp() throws Exception {
        AppActivity activity = start(new Intent()).get();
        // With "none" as the fourth argument the notification is expected to have no large icon;
        // with "coins" it has one, and its sound is the raw resource coins.
        NotificationHelper.getInstance().showNotification(activity, "Bonus", "More chips", "none", "bonus=6", 8);
        NotificationHelper.getInstance().showNotification(activity, "Bonus", "Free chips", "coins", "bonus=5", 7);

        ShadowNotificationManager manager = shadowOf(activity.getSystemService(NotificationManager.class));
        assertEquals("bonus", manager.getNotificationChannels().get(0).getId());
        assertNull(manager.getNotification("bonus", 8).getLargeIcon());
        Notification coins = manager.getNotification("bonus", 7);
        assertEquals("Bonus", coins.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Free chips", coins.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(activity.getResources().getIdentifier("ic_launcher", "mipmap", "com.norrotia"),
                coins.getSmallIcon().getResId());
        assertTrue(coins.getLargeIcon() != null && (coins.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals("android.resource://com.norrotia/raw/coins", coins.sound.toString());
        assertEquals("event", coins.category);

        // The intent saved in the content PendingIntent is what a tap would launch, and starting
        // from it is expected to store its bonus=5 data.
        start(shadowOf(coins.contentIntent).getSavedIntent());
        assertEquals("bonus=5", field(AppHelper.getInstance(), "notificationData"));
    }
}
