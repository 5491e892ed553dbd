/*
 * Holds one lazily created shared instance, and its clearState has an empty body.
 */
package com.norrotia;

public class StateHelper {
    private static StateHelper instance;

    public static StateHelper getInstance() {
        if (instance == null) {
            instance = new StateHelper();
        }
        return instance;
    }

    public void clearState() {
        // no helper keeps state here yet
    }
}
