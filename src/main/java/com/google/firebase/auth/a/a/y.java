/*
 * Holds an API key, which passes through ad.a with an error message before it is stored, and
 * produces copies of itself by building a new z from that key.
 */
package com.google.firebase.auth.a.a;

public final class y extends c implements com.google.android.gms.common.api.a.d.c {
    private final String b;

    y(String apiKey) {
        b = com.google.android.gms.common.internal.ad.a(apiKey, "A valid API key must be provided");
    }

    @Override
    public final c a() {
        return (y) clone();
    }

    public final String b() {
        return b;
    }

    @Override
    public final Object clone() {
        return new z(b).a();
    }
}
