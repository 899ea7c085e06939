/*
 * Parcelable creator for StringResource.Empty. It reads one int from the parcel to keep the read
 * position aligned, then returns the shared singleton.
 */
package ru.selvotec.core_utils;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return StringResource.Empty.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringResource.Empty[i];
    }
}
