// Base of the parcelable stand-ins that carry nothing the app reads.
package com.google.android.gms.internal.d;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.IntFunction;
import java.util.function.Supplier;

public abstract class StubParcelable implements Parcelable {
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no fields, so reading back gives a fresh empty object, not a copy.
     */
    public void writeToParcel(Parcel out, int flags) {
    }

    protected static <T> Creator<T> creator(final Supplier<T> create, final IntFunction<T[]> array) {
        return new Creator<T>() {
            public T createFromParcel(Parcel in) {
                return create.get();
            }

            public T[] newArray(int size) {
                return array.apply(size);
            }
        };
    }
}
