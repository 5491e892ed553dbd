/*
 * Declares the callback interface that t implements. Its overloaded a, b and c methods each
 * receive one kind of result (a Status, a user, a String or a parcelable payload), or nothing at
 * all.
 */
package com.google.firebase.auth.a.a;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface s extends IInterface {
    void a();

    void a(Status status);

    void a(Status status, com.google.firebase.auth.u user);

    void a(com.google.android.gms.internal.d.d response);

    void a(com.google.android.gms.internal.d.d response, com.google.android.gms.internal.d.b extra);

    void a(com.google.android.gms.internal.d.j payload);

    void a(com.google.android.gms.internal.d.t data);

    void a(com.google.firebase.auth.u user);

    void a(String value);

    void b();

    void b(String value);

    void c();

    void c(String value);
}
