// Stand-in for Play services' parcelable d.
package com.google.android.gms.internal.d;

public class d extends StubParcelable {
    public static final Creator<d> CREATOR = creator(d::new, d[]::new);
}
