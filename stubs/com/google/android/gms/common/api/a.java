// Stand-in for Play services' API options marker.
package com.google.android.gms.common.api;

public class a {
    public interface d {
        interface c {
        }
    }
}
