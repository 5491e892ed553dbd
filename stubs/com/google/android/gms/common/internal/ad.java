// Stand-in for Play services' argument checks.
package com.google.android.gms.common.internal;

import android.text.TextUtils;

public class ad {
    public static String a(String value, Object message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }
}
