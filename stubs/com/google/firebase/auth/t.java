// Stand-in for Firebase auth's Google provider: a credential of Google's tokens.
package com.google.firebase.auth;

public class t {
    public static b a(String idToken, String accessToken) {
        return new b(idToken, accessToken);
    }
}
