/*
 * Declares service requests that each send one kind of argument together with an s callbacks
 * object that receives the result.
 */
package com.google.firebase.auth.a.a;

import android.os.IInterface;

public interface u extends IInterface {
    void a(com.google.android.gms.internal.d.o request, s callbacks);

    void a(com.google.firebase.auth.d authData, s callbacks);

    void a(com.google.firebase.auth.u user, s callbacks);

    void a(String value, s callbacks);

    void a(String first, String second, s callbacks);
}
