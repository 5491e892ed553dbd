/*
 * Finishes a Google sign-in once its activity result comes back and signs the account into
 * Firebase. onActivityResult accepts only RC_SIGN_IN, handleSignInResult unwraps either the
 * account or the failure, and firebaseAuthWithGoogle builds a credential from acct.b() and signs
 * in through FirebaseHelper's auth object. Each path ends in a single call to
 * NativeBridge.onSignInFinished, whether sign-in worked or not.
 */
package com.norrotia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.a;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.t;

public class GoogleSignInHelper {
    private static final int RC_SIGN_IN = 10241;

    private static GoogleSignInHelper instance;

    private com.google.android.gms.auth.api.signin.d signInClient = null;
    private Context context = null;

    private String idToken = null;

    public static GoogleSignInHelper getInstance() {
        if(instance == null) {
            instance = new GoogleSignInHelper();
        }
        return instance;
    }

    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        Log.d("GoogleSignIn", "firebaseAuthWithGoogle:" + acct.a() + " photo:" + acct.h());
        final Activity activity = (Activity)context;
        com.google.firebase.auth.b credential = t.a(acct.b(), null);
        // FirebaseHelper forwards results here only when noFirebase is off, so auth has been set,
        // provided initFirebase has run. The listener below is bound to activity, which
        // onActivityResult set just before.
        FirebaseAuth auth = FirebaseHelper.getInstance().getAuth();
        auth.a(credential).a(activity, new com.google.android.gms.e.c<com.google.firebase.auth.c>() {
                @Override
                public void a(com.google.android.gms.e.g<com.google.firebase.auth.c> task) {
                    if (task.b()) {
                        Log.d("GoogleSignIn", "signInWithCredential:success");
                    } else {
                        Log.w("GoogleSignIn", "signInWithCredential:failure", task.e());
                    }
                    // Runs on both outcomes, so the native side learns the attempt ended either
                    // way.
                    NativeBridge.onSignInFinished();
                }
            });
    }

    private void handleSignInResult(com.google.android.gms.e.g<GoogleSignInAccount> completedTask) {
        try {
            // completedTask.a either returns the account or throws b. A thrown b logs its code
            // from e.a() and still reports the attempt as finished.
            GoogleSignInAccount account = completedTask.a(com.google.android.gms.common.api.b.class);
            firebaseAuthWithGoogle(account);
        } catch (com.google.android.gms.common.api.b e) {
            Log.w("GoogleSignIn", "signInResult:failed code=" + e.a()
                    + " Exception:" + e.toString());
            NativeBridge.onSignInFinished();
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_SIGN_IN) {
            // context is refreshed from AppHelper before handling, because firebaseAuthWithGoogle
            // casts it to Activity. Other request codes return false and leave the state
            // untouched.
            context = AppHelper.getInstance().getActivity();
            com.google.android.gms.e.g<GoogleSignInAccount> task = a.a(data);
            handleSignInResult(task);
            return true;
        }
        return false;
    }
}
