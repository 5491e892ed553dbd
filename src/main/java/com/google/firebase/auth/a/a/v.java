/*
 * Wraps an IBinder under the service descriptor string and implements u by packing each request
 * into a Parcel. Every method takes the same three steps: get a parcel from a(), write the
 * arguments, then send it with a fixed code through the inherited a(int, Parcel).
 */
package com.google.firebase.auth.a.a;

import android.os.IBinder;
import android.os.Parcel;

public final class v extends com.google.android.gms.internal.d.a implements u {
    v(IBinder binder) {
        super(binder, "com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }

    @Override
    public final void a(com.google.android.gms.internal.d.o request, s callbacks) {
        Parcel parcel = a();
        com.google.android.gms.internal.d.q.a(parcel, request);
        // The callbacks object is written after the data arguments in every method, and Parcel
        // values are read back in write order. The receiving side must therefore read in this
        // order for codes 3, 29, 23, 1 and 8.
        com.google.android.gms.internal.d.q.a(parcel, callbacks);
        a(3, parcel);
    }

    @Override
    public final void a(com.google.firebase.auth.d authData, s callbacks) {
        Parcel parcel = a();
        com.google.android.gms.internal.d.q.a(parcel, authData);
        com.google.android.gms.internal.d.q.a(parcel, callbacks);
        a(29, parcel);
    }

    @Override
    public final void a(com.google.firebase.auth.u user, s callbacks) {
        Parcel parcel = a();
        com.google.android.gms.internal.d.q.a(parcel, user);
        com.google.android.gms.internal.d.q.a(parcel, callbacks);
        a(23, parcel);
    }

    @Override
    public final void a(String value, s callbacks) {
        Parcel parcel = a();
        parcel.writeString(value);
        com.google.android.gms.internal.d.q.a(parcel, callbacks);
        a(1, parcel);
    }

    @Override
    public final void a(String first, String second, s callbacks) {
        Parcel parcel = a();
        parcel.writeString(first);
        // first is written before second, so swapping these writes would swap the two strings for
        // the receiver.
        parcel.writeString(second);
        com.google.android.gms.internal.d.q.a(parcel, callbacks);
        a(8, parcel);
    }
}
