/*
 * Rebuilds a ManagerSignatureModel from a Parcel: first a contractor, which is always present,
 * then an optional inner signature behind an int marker. It also makes typed arrays.
 */
package ru.selvotec.feature_documents_api.acts.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ManagerSignatureModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The contractor is read first because it is the first argument. A zero marker then gives
        // a null signature and nothing more is read; any other value hands the rest to the
        // signature's creator.
        return new ru.selvotec.feature_documents_api.acts.domain.model.ActModel.ManagerSignatureModel(ru.selvotec.feature_documents_api.acts.domain.model.ContractorModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : ru.selvotec.feature_documents_api.acts.domain.model.ActModel.ManagerSignatureModel.SignatureModel.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int size) {
        return new ru.selvotec.feature_documents_api.acts.domain.model.ActModel.ManagerSignatureModel[size];
    }
}
