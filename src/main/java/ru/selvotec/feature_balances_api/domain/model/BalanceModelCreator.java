/*
 * Rebuilds a BalanceModel from a Parcel by reading its fields in one fixed order, and makes typed
 * arrays of it. The writing side must use exactly the same order, field for field, because each
 * read starts where the last one stopped. Each of the three nested message models is preceded by
 * an int marker and, when present, is read in place by the MessageModel creator on the same
 * parcel.
 */
package ru.selvotec.feature_balances_api.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class BalanceModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Throws at once on a null parcel, before any read moves the parcel position.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        long id = parcel.readLong();
        String firstText = parcel.readString();
        String secondText = parcel.readString();
        BigDecimal firstAmount = (BigDecimal) parcel.readSerializable();
        String thirdText = parcel.readString();
        BigDecimal secondAmount = (BigDecimal) parcel.readSerializable();
        // Booleans travel as ints and any nonzero value reads as true, so 0 gives false while 1 or
        // 5 give true.
        boolean firstFlag = parcel.readInt() != 0;
        boolean secondFlag = parcel.readInt() != 0;
        boolean thirdFlag = parcel.readInt() != 0;
        // A zero marker means null and no message data follows; any other value makes the nested
        // creator read the message from the next bytes.
        ru.selvotec.feature_balances_api.domain.model.BalanceModel.MessageModel firstMessage = parcel.readInt() == 0 ? null : ru.selvotec.feature_balances_api.domain.model.BalanceModel.MessageModel.CREATOR.createFromParcel(parcel);
        ru.selvotec.feature_balances_api.domain.model.BalanceModel.MessageModel secondMessage = parcel.readInt() == 0 ? null : ru.selvotec.feature_balances_api.domain.model.BalanceModel.MessageModel.CREATOR.createFromParcel(parcel);
        // The third message's marker is read as the last constructor argument, and Java evaluates
        // arguments left to right, so it still comes after the second message in the stream.
        return new ru.selvotec.feature_balances_api.domain.model.BalanceModel(id, firstText, secondText, firstAmount, thirdText, secondAmount, firstFlag, secondFlag, thirdFlag, firstMessage, secondMessage, parcel.readInt() != 0 ? ru.selvotec.feature_balances_api.domain.model.BalanceModel.MessageModel.CREATOR.createFromParcel(parcel) : null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ru.selvotec.feature_balances_api.domain.model.BalanceModel[size];
    }
}
