// Stand-in for Play services' parcelable t.
package com.google.android.gms.internal.d;

public class t extends StubParcelable {
    public static final Creator<t> CREATOR = creator(t::new, t[]::new);
}
