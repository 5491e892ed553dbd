// Stand-in for Play services' parcelable j.
package com.google.android.gms.internal.d;

public class j extends StubParcelable {
    public static final Creator<j> CREATOR = creator(j::new, j[]::new);
}
