// Stand-in for Firebase auth's options builder.
package com.google.firebase.auth.a.a;

public class z {
    private final String apiKey;

    public z(String apiKey) {
        this.apiKey = apiKey;
    }

    public y a() {
        return new y(apiKey);
    }
}
