/*
 * Parcelable creator that rebuilds an IconResource.IntDrawableSource from one int read from the
 * parcel. It also allocates typed arrays of that class for Android's parcel machinery.
 */
package ru.selvotec.core.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class IntDrawableSourceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new IconResource.IntDrawableSource(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int i) {
        return new IconResource.IntDrawableSource[i];
    }
}
