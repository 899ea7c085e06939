/*
 * Rebuilds a StatementModel.AttachmentSettingsModel from a Parcel and allocates arrays of that
 * type.
 */
package ru.selvotec.feature_statements_impl.statements.domain.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class AttachmentSettingsModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads an int-encoded boolean, then a string, then a plain int, in that order; for
        // example, ints 1 and 5 around a string give true and 5.
        return new StatementModel.AttachmentSettingsModel(parcel.readInt() != 0, parcel.readString(), parcel.readInt());
    }

    @Override
    public final Object[] newArray(int i) {
        return new StatementModel.AttachmentSettingsModel[i];
    }
}
