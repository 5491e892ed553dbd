// Stand-in for Firebase auth's sign-in result.
package com.google.firebase.auth;

public class c {
}
