/*
 * Rebuilds an IdentificationState.Success.Approved from one long read from a Parcel, and allocates
 * arrays of that type.
 */
package ru.selvotec.feature_user_identification_api.domain.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ApprovedCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads a single long, so the write side must store this field with writeLong.
        return new IdentificationState.Success.Approved(parcel.readLong());
    }

    @Override
    public final Object[] newArray(int i) {
        return new IdentificationState.Success.Approved[i];
    }
}
