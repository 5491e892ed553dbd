// Stand-in for Firebase messaging's service: hands on messages to a(d) and new tokens to b(String).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void a(d message) {
    }

    public void b(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Handlers run here on the main thread, while Firebase's service runs them on a background
        // executor.
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            b(intent.getStringExtra("token"));
        } else {
            a(new d(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
