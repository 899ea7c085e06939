/*
 * Rebuilds an OrderModel.BidModel from a Parcel and allocates arrays of it.
 */
package ru.selvotec.feature_orders_api.domain.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public final class BidModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The nested Status is parsed in place by its own CREATOR between the two strings, so its
        // fields fill that slot of the stream; the amount comes last as a serialized BigDecimal.
        return new OrderModel.BidModel(parcel.readString(), OrderModel.BidModel.Status.CREATOR.createFromParcel(parcel), parcel.readString(), (BigDecimal) parcel.readSerializable());
    }

    @Override
    public final Object[] newArray(int i) {
        return new OrderModel.BidModel[i];
    }
}
