/*
 * Rebuilds a TaxModel from a Parcel: a nested period, four serialized BigDecimal amounts and a
 * counted list of agents, each read in the order it was written.
 */
package ru.selvotec.feature_taxes.domain.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class TaxModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The period comes first in the stream and is parsed in place by its own CREATOR before
        // any amount is read.
        TaxModel.PeriodModel period = TaxModel.PeriodModel.CREATOR.createFromParcel(parcel);
        BigDecimal firstAmount = (BigDecimal) parcel.readSerializable();
        BigDecimal secondAmount = (BigDecimal) parcel.readSerializable();
        BigDecimal thirdAmount = (BigDecimal) parcel.readSerializable();
        BigDecimal fourthAmount = (BigDecimal) parcel.readSerializable();
        // The agent list has a count but no null flag; 0 gives an empty list, and a negative count
        // makes the ArrayList constructor throw.
        int readInt = parcel.readInt();
        ArrayList agents = new ArrayList(readInt);
        for (int i = 0; i != readInt; i++) {
            agents.add(TaxModel.AgentsModel.CREATOR.createFromParcel(parcel));
        }
        return new TaxModel(period, firstAmount, secondAmount, thirdAmount, fourthAmount, agents);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TaxModel[i];
    }
}
