// Stand-in for Play services' security-provider installer: answers on the main looper from g.errorCode.
package com.google.android.gms.c;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.g;

public class a {
    public interface a_2 {
        void a();

        void a(int errorCode, android.content.Intent recoveryIntent);
    }

    public static void a(Context context, final a_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (g.errorCode == 0) {
                listener.a();
            } else {
                listener.a(g.errorCode, null);
            }
        });
    }
}
