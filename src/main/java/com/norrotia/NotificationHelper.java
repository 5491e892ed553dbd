/*
 * Posts local notifications that reopen AppActivity. showNotification makes sure the "bonus"
 * channel exists and puts data and a "notification" source marker into the launch intent, which
 * AppHelper.handleIntent later reads. It sets the launcher icon, plus an optional large icon and
 * sound chosen by iconName. Posting again with the same notificationId reuses the same id and the
 * same PendingIntent request code.
 */
package com.norrotia;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.a.aa;
import android.support.v4.a.ai;
import android.util.Log;

import org.cocos2dx.javascript.AppActivity;

public class NotificationHelper {
    private static NotificationHelper instance = null;
    private final String channelId = "bonus";
    private boolean channelCreated = false;

    public static NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }
        return instance;
    }

    private void createChannel(Context context) {
        // Notification channels exist only from API 26 (O); on older versions nothing is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "bonus", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("FREE bonus chips will be sent at any time.");

            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Looks the name up among the app's mipmap resources; getIdentifier returns 0 when no such
     * resource exists.
     */
    public int getIconId(Context context, String iconName) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        return context.getResources().getIdentifier(iconName, "mipmap", appInfo.packageName);
    }

    public void ensureChannel(Context context) {
        if (channelCreated) {
            return;
        }
        createChannel(context);
        // Set even when createChannel did nothing on older API levels, so the creation is
        // attempted only once per instance.
        channelCreated = true;
    }

    public void showNotification(Context context, String title, String content, String iconName, String data, int notificationId) {
        if (!channelCreated) {
            ensureChannel(context);
        }
        Intent intent = new Intent(context, AppActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("source", "notification");
        // Each id gets its own request code; for example, id 5 gives 100006. FLAG_UPDATE_CURRENT
        // therefore only replaces the extras of a pending intent with the same id, and different
        // notifications keep their own data.
        int requestCode = 100001 + notificationId;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Log.d("NHelper", "title:" + title + " content:" + content + " iconName:" + iconName + " data:" + data);
        aa.c builder = new aa.c(context, channelId)
                .a((CharSequence) title)
                .b(content)
                .b(0)
                .a(pendingIntent)
                .a(true)
                .a(getIconId(context, "ic_launcher"))
                .a("event")
                .d(1);
        // A large icon is added only if iconName names an existing mipmap that decodes to a
        // bitmap; otherwise only the launcher icon set above is used.
        if (iconName != null) {
            int iconID = getIconId(context, iconName);
            Log.d("NHelper", "iconID:" + iconID);
            if (iconID != 0) {
                Bitmap iconBM = BitmapFactory.decodeResource(context.getResources(), iconID);
                if(iconBM != null){
                    builder.a(iconBM);
                }
            }
            // The "coins" icon also attaches the raw/coins sound from the app's own resources.
            if ("coins".equals(iconName)) {
                String audioLink = "android.resource://" + context.getPackageName() + "/raw/coins";
                Uri audioUri = Uri.parse(audioLink);
                if (audioUri != null) {
                    builder.a(audioUri);
                }
                else {
                    Log.d("NHelper", "failed to get audioLink:" + audioLink);
                }
            }
        }
        ai manager = ai.a(context);
        manager.a(channelId, notificationId, builder.a());
    }
}
