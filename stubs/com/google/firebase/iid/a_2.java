// Stand-in for Firebase's instance id result: the id and its token.
package com.google.firebase.iid;

public class a_2 {
    private final String id;
    private final String token;

    a_2(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public String a() {
        return id;
    }

    public String b() {
        return token;
    }
}
