// Stand-in for Firebase auth's parcelable d.
package com.google.firebase.auth;

import com.google.android.gms.internal.d.StubParcelable;

public class d extends StubParcelable {
    public static final Creator<d> CREATOR = creator(d::new, d[]::new);
}
