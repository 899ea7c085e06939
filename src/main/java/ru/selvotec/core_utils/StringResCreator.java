/*
 * Parcelable creator that rebuilds StringResource.StringRes from one parcel string, which the
 * resolver later returns as text unchanged.
 */
package ru.selvotec.core_utils;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class StringResCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new StringResource.StringRes(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringResource.StringRes[i];
    }
}
