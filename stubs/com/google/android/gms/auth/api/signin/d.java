// Stand-in for Google sign-in's client.
package com.google.android.gms.auth.api.signin;

public class d {
}
