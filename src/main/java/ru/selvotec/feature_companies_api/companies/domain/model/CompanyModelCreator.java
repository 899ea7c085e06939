/*
 * Rebuilds a CompanyModel from a Parcel by reading a long, a string, a nested type model read in
 * place by its own creator, and then an int flag; it also makes typed arrays.
 */
package ru.selvotec.feature_companies_api.companies.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CompanyModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The nested type model has no null marker, so it is always present in the stream; the
        // final int reads as true when it is nonzero.
        return new ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel(parcel.readLong(), parcel.readString(), ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel.CompanyTypeModel.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel[size];
    }
}
