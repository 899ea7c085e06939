/*
 * Rebuilds an OrderModel.AddressModel from a Parcel and allocates arrays of it, reading each field
 * strictly in the order it was written.
 */
package ru.selvotec.feature_orders_api.domain.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import ru.selvotec.core.domain.entity.CoordinatesModel;

public final class AddressModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The order is two strings, then a CoordinatesModel resolved with the model's class
        // loader, then five more strings; any mismatch with the write side shifts every later
        // field.
        return new OrderModel.AddressModel(parcel.readString(), parcel.readString(), (CoordinatesModel) parcel.readParcelable(OrderModel.AddressModel.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new OrderModel.AddressModel[i];
    }
}
