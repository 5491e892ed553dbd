// Stand-in for Firebase auth's parcelable u.
package com.google.firebase.auth;

import com.google.android.gms.internal.d.StubParcelable;

public class u extends StubParcelable {
    public static final Creator<u> CREATOR = creator(u::new, u[]::new);
}
