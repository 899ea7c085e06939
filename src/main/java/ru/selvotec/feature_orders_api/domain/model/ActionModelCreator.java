/*
 * Rebuilds an OrderModel.ActionModel from a Parcel that holds one serialized ZonedDateTime, and
 * allocates typed arrays of that model.
 */
package ru.selvotec.feature_orders_api.domain.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.ZonedDateTime;

public final class ActionModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads exactly one serialized value, so the write side must store only this field, and at
        // this position.
        return new OrderModel.ActionModel((ZonedDateTime) parcel.readSerializable());
    }

    @Override
    public final Object[] newArray(int i) {
        // The array comes back filled with nulls at the requested length.
        return new OrderModel.ActionModel[i];
    }
}
