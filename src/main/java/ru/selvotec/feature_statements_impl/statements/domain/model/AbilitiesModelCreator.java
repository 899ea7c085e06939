/*
 * Rebuilds a StatementAttachmentModel.AbilitiesModel from a Parcel holding one boolean, and
 * allocates arrays of that type.
 */
package ru.selvotec.feature_statements_impl.statements.domain.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class AbilitiesModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The boolean is stored as an int: any nonzero value reads as true and 0 reads as false.
        return new StatementAttachmentModel.AbilitiesModel(parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StatementAttachmentModel.AbilitiesModel[i];
    }
}
