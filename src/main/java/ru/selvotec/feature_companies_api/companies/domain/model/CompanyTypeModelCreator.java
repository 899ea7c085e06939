/*
 * Rebuilds a CompanyTypeModel from a Parcel by reading an enum constant name and then a string; it
 * also makes typed arrays.
 */
package ru.selvotec.feature_companies_api.companies.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CompanyTypeModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Id.valueOf needs the exact constant name: a null string throws NullPointerException and
        // an unknown name throws IllegalArgumentException, so the written name must match a
        // current Id constant.
        return new ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel.CompanyTypeModel(ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel.CompanyTypeModel.Id.valueOf(parcel.readString()), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel.CompanyTypeModel[size];
    }
}
