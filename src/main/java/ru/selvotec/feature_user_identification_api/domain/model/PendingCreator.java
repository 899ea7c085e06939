/*
 * Rebuilds an IdentificationState.Pending from one long read from a Parcel, and allocates arrays
 * of that type.
 */
package ru.selvotec.feature_user_identification_api.domain.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class PendingCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Only one long is consumed, so any extra field on the write side would be left for the
        // next reader.
        return new IdentificationState.Pending(parcel.readLong());
    }

    @Override
    public final Object[] newArray(int i) {
        return new IdentificationState.Pending[i];
    }
}
