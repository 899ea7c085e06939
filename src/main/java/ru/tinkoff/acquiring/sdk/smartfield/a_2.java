/*
 * Recreates AcqTextFieldView.SavedState from a parcel. Both createFromParcel forms check the
 * parcel for null, build the state from it, then read a sparse array into the state's a field,
 * differing only in the class loader used. newArray returns a typed array of the requested size.
 */
package ru.tinkoff.acquiring.sdk.smartfield;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel source) {
        Intrinsics.checkNotNullParameter(source, "source");
        AcqTextFieldView.SavedState state = new AcqTextFieldView.SavedState(source);
        // Passing a null loader makes Parcel fall back to its default class loader, so values
        // whose classes need the caller's loader should come through the two-argument form below.
        state.a = source.readSparseArray((ClassLoader) null);
        return state;
    }

    @Override
    public final Object[] newArray(int size) {
        return new AcqTextFieldView.SavedState[size];
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        Intrinsics.checkNotNullParameter(source, "source");
        AcqTextFieldView.SavedState state = new AcqTextFieldView.SavedState(source);
        // The loader given by the framework is used for the sparse array, so its values can be
        // classes that the default loader cannot find.
        state.a = source.readSparseArray(loader);
        return state;
    }
}
