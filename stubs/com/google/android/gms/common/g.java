// Stand-in for Play services' availability; errorCode (0: available) is set by tests alone.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class g {
    public static int errorCode = 0;
    private static final g instance = new g();

    public static g a() {
        return instance;
    }

    public boolean a(int errorCode) {
        return errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9;
    }

    public void b(final Activity activity, int errorCode, final int requestCode, DialogInterface.OnCancelListener cancelListener) {
        // Whatever the error code, this dialog always offers "Update" opening the store, unlike
        // Play services, whose dialog text and button follow the error.
        new AlertDialog.Builder(activity)
                .setMessage("Google Play services error " + errorCode)
                .setPositiveButton("Update", (dialog, which) -> activity.startActivityForResult(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms")), requestCode))
                .setOnCancelListener(cancelListener)
                .show();
    }
}
