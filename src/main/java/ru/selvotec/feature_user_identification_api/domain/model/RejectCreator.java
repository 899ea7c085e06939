/*
 * Rebuilds an IdentificationState.Success.Reject from a long and a StringResource read from a
 * Parcel, and allocates arrays of that type.
 */
package ru.selvotec.feature_user_identification_api.domain.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import ru.selvotec.core_utils.StringResource;

public final class RejectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Uses the same layout as GenerateKeys: the long first, then the StringResource as a
        // Parcelable resolved with this class's loader.
        return new IdentificationState.Success.Reject(parcel.readLong(), (StringResource) parcel.readParcelable(IdentificationState.Success.Reject.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new IdentificationState.Success.Reject[i];
    }
}
