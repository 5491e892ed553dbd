// Stand-in for Play services' task: complete, with its result or its exception.
package com.google.android.gms.e;

import android.app.Activity;

public class g<T> {
    private final T result;
    private final Exception exception;

    public g(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public g<T> a(c<T> listener) {
        listener.a(this);
        return this;
    }

    // a listener scoped to an activity is not called once that activity is gone
    public g<T> a(Activity activity, c<T> listener) {
        return activity.isDestroyed() ? this : a(listener);
    }

    public boolean b() {
        return exception == null;
    }

    public T d() {
        return a(RuntimeException.class);
    }

    public Exception e() {
        return exception;
    }

    public <X extends Throwable> T a(Class<X> type) throws X {
        if (type.isInstance(exception)) {
            throw type.cast(exception);
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }
}
