/*
 * Rebuilds the employee's inner SignatureModel from a string followed by an int, and makes typed
 * arrays of it.
 */
package ru.selvotec.feature_documents_api.acts.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EmployeeSignatureSignatureModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The order here is string then int, which is the reverse of the manager's SignatureModel,
        // so the two writers must not be confused.
        return new ru.selvotec.feature_documents_api.acts.domain.model.ActModel.EmployeeSignatureModel.SignatureModel(parcel.readString(), parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ru.selvotec.feature_documents_api.acts.domain.model.ActModel.EmployeeSignatureModel.SignatureModel[size];
    }
}
