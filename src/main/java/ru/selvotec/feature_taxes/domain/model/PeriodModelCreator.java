/*
 * Rebuilds a TaxModel.PeriodModel from two strings read in order from a Parcel, and allocates
 * arrays of that type.
 */
package ru.selvotec.feature_taxes.domain.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class PeriodModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Arguments are evaluated left to right, so the first string read fills the first
        // parameter.
        return new TaxModel.PeriodModel(parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new TaxModel.PeriodModel[i];
    }
}
