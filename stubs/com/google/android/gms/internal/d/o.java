// Stand-in for Play services' parcelable o.
package com.google.android.gms.internal.d;

public class o extends StubParcelable {
    public static final Creator<o> CREATOR = creator(o::new, o[]::new);
}
