/*
 * Rebuilds a BalanceModel.MessageModel from two strings read in order from a Parcel, and makes
 * typed arrays of it.
 */
package ru.selvotec.feature_balances_api.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MessageModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Arguments are evaluated left to right, so the first string read becomes the first
        // constructor argument; a writer that swapped its order would swap the two fields.
        return new ru.selvotec.feature_balances_api.domain.model.BalanceModel.MessageModel(parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ru.selvotec.feature_balances_api.domain.model.BalanceModel.MessageModel[size];
    }
}
