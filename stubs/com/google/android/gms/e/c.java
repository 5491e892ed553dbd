// Stand-in for Play services' task completion listener.
package com.google.android.gms.e;

public interface c<T> {
    void a(g<T> task);
}
