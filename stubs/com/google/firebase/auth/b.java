// Stand-in for Firebase auth's credential.
package com.google.firebase.auth;

public class b {
    final String idToken;
    final String accessToken;

    b(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
