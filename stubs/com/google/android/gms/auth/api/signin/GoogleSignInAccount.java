// Stand-in for Google sign-in's account: its id, id token and photo.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String id;
    private final String idToken;
    private final Uri photoUrl;

    GoogleSignInAccount(String id, String idToken, Uri photoUrl) {
        this.id = id;
        this.idToken = idToken;
        this.photoUrl = photoUrl;
    }

    public String a() {
        return id;
    }

    public String b() {
        return idToken;
    }

    public Uri h() {
        return photoUrl;
    }
}
