/*
 * Rebuilds an IdentificationState.ContractorApprove from a Parcel and allocates arrays of that
 * type.
 */
package ru.selvotec.feature_user_identification_api.domain.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContractorApproveCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The long is read first and the Passport is then parsed in place by its own CREATOR, so
        // the write side must keep that order.
        return new IdentificationState.ContractorApprove(parcel.readLong(), Passport.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int i) {
        return new IdentificationState.ContractorApprove[i];
    }
}
