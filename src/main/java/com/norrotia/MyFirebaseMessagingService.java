/*
 * Receives messaging callbacks: incoming messages are only logged, while refreshed tokens are
 * handed on to FirebaseHelper.
 */
package com.norrotia;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void a(com.google.firebase.messaging.d remoteMessage) {
        Log.d("MyMesgService", "From: " + remoteMessage.a());
        if(remoteMessage.b().size() > 0){
            Log.d("MyMesgService", "Message data payload: " + remoteMessage.b());
        }
        if(remoteMessage.c() != null){
            Log.d("MyMesgService", "Message Notification Body: " + remoteMessage.c().a());
        }
    }

    @Override
    public void b(String token) {
        Log.d("MyMesgService", "Refreshed token: " + token);
        // setFcmToken ignores a null or empty token and saves any other token in preferences.
        FirebaseHelper.getInstance().setFcmToken(token);
    }
}
