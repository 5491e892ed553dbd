// Stand-in for Google sign-in (a sign-in service): the account in a result intent's extras, else status 8.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.b;
import com.google.android.gms.e.g;

public class a {
    public static g<GoogleSignInAccount> a(Intent data) {
        if (data == null || data.getStringExtra("id") == null) {
            return new g<>(null, new b(8));
        }
        return new g<>(new GoogleSignInAccount(data.getStringExtra("id"), data.getStringExtra("idToken"),
                data.getParcelableExtra("photoUrl", Uri.class)), null);
    }
}
