/*
 * Receives callbacks by numbered code and turns each one into a call on the s interface, leaving
 * the handlers to subclasses. The constructor passes the interface descriptor string to the base
 * class. The dispatch method reads the arguments from the incoming Parcel and calls the matching
 * overload.
 */
package com.google.firebase.auth.a.a;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class t extends com.google.android.gms.internal.d.l implements s {
    public t() {
        super("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
    }

    @Override
    protected final boolean a(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                a(com.google.android.gms.internal.d.q.a(data, com.google.android.gms.internal.d.d.CREATOR));
                break;
            case 2:
                a(com.google.android.gms.internal.d.q.a(data, com.google.android.gms.internal.d.d.CREATOR),
                        com.google.android.gms.internal.d.q.a(data, com.google.android.gms.internal.d.b.CREATOR));
                break;
            case 3:
                a(com.google.android.gms.internal.d.q.a(data, com.google.android.gms.internal.d.t.CREATOR));
                break;
            case 4:
                a(com.google.android.gms.internal.d.q.a(data, com.google.android.gms.internal.d.j.CREATOR));
                break;
            case 5:
                a(com.google.android.gms.internal.d.q.a(data, Status.CREATOR));
                break;
            case 6:
                a();
                break;
            case 7:
                b();
                break;
            case 8:
                a(data.readString());
                break;
            case 9:
                b(data.readString());
                break;
            case 10:
                a(com.google.android.gms.internal.d.q.a(data, com.google.firebase.auth.u.CREATOR));
                break;
            case 11:
                c(data.readString());
                break;
            case 12:
                a(com.google.android.gms.internal.d.q.a(data, Status.CREATOR),
                        com.google.android.gms.internal.d.q.a(data, com.google.firebase.auth.u.CREATOR));
                break;
            case 13:
                c();
                break;
            // An unknown code returns false and calls no handler, while every handled code breaks
            // out to return true; reply is never written.
            default:
                return false;
        }
        return true;
    }
}
