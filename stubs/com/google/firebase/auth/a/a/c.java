// Stand-in for Firebase auth's API options base.
package com.google.firebase.auth.a.a;

public abstract class c {
    public abstract c a();
}
