/*
 * Rebuilds an OrderModel.BidModel.Status from two strings read in order from a Parcel, and
 * allocates arrays of that type.
 */
package ru.selvotec.feature_orders_api.domain.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class BidStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A string that was written as null reads back as null and is passed on unchanged.
        return new OrderModel.BidModel.Status(parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new OrderModel.BidModel.Status[i];
    }
}
