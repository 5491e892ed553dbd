// Stand-in for Play services' parcelable b.
package com.google.android.gms.internal.d;

public class b extends StubParcelable {
    public static final Creator<b> CREATOR = creator(b::new, b[]::new);
}
