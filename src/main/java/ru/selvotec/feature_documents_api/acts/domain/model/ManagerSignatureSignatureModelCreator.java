/*
 * Rebuilds the manager's inner SignatureModel from an int followed by a string, and makes typed
 * arrays of it.
 */
package ru.selvotec.feature_documents_api.acts.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ManagerSignatureSignatureModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The order here is int then string, which is the reverse of the employee's
        // SignatureModel, so the two writers must not be confused.
        return new ru.selvotec.feature_documents_api.acts.domain.model.ActModel.ManagerSignatureModel.SignatureModel(parcel.readInt(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ru.selvotec.feature_documents_api.acts.domain.model.ActModel.ManagerSignatureModel.SignatureModel[size];
    }
}
