/*
 * Parcelable creator that rebuilds an IconResource.UrlSource from one string read from the parcel.
 * The string comes back null if a null was written.
 */
package ru.selvotec.core.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UrlSourceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new IconResource.UrlSource(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new IconResource.UrlSource[i];
    }
}
