// Stand-in for Firebase instance id: an id for this install and a token made here.
package com.google.firebase.iid;

import com.google.android.gms.e.g;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    private final String id = UUID.randomUUID().toString();

    public static FirebaseInstanceId a() {
        return instance;
    }

    public g<a_2> d() {
        return new g<>(new a_2(id, id + ":" + UUID.randomUUID()), null);
    }
}
