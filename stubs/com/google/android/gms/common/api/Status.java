// Stand-in for Play services' parcelable Status.
package com.google.android.gms.common.api;

import com.google.android.gms.internal.d.StubParcelable;

public class Status extends StubParcelable {
    public static final Creator<Status> CREATOR = creator(Status::new, Status[]::new);
}
