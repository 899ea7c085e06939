/*
 * Rebuilds an OrderModel from a Parcel, hands the nested address, bid and action to their own
 * creators, and reads the optional parts behind an int presence flag.
 */
package ru.selvotec.feature_orders_api.domain.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.ZonedDateTime;

import ru.selvotec.core_domain.model.CostModel;

public final class OrderModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The read order is a string, three serialized ZonedDateTimes, the address, a CostModel, a
        // flag where 0 means no bid, two strings, and the status by enum name (valueOf throws on
        // an unknown or null name). Next comes a flag where nonzero means an action follows, and a
        // last int where nonzero is true.
        return new OrderModel(parcel.readString(), (ZonedDateTime) parcel.readSerializable(), (ZonedDateTime) parcel.readSerializable(), (ZonedDateTime) parcel.readSerializable(), OrderModel.AddressModel.CREATOR.createFromParcel(parcel), (CostModel) parcel.readParcelable(OrderModel.class.getClassLoader()), parcel.readInt() == 0 ? null : OrderModel.BidModel.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), OrderModel.Status.valueOf(parcel.readString()), parcel.readInt() != 0 ? OrderModel.ActionModel.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new OrderModel[i];
    }
}
