// Stand-in for Firebase auth (a sign-in service): signs in a credential that holds an id token.
package com.google.firebase.auth;

import android.text.TextUtils;

import com.google.android.gms.e.g;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public g<c> a(b credential) {
        if (TextUtils.isEmpty(credential.idToken)) {
            return new g<>(null, new IllegalArgumentException("The credential holds no id token"));
        }
        return new g<>(new c(), null);
    }
}
