/*
 * Rebuilds an IdentificationState.Error.GenerateKeys from a long and a StringResource read from a
 * Parcel, and allocates arrays of that type.
 */
package ru.selvotec.feature_user_identification_api.domain.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import ru.selvotec.core_utils.StringResource;

public final class GenerateKeysErrorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The StringResource is read as a Parcelable with the model's class loader so its concrete
        // class can be found; a null that was written reads back as null.
        return new IdentificationState.Error.GenerateKeys(parcel.readLong(), (StringResource) parcel.readParcelable(IdentificationState.Error.GenerateKeys.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new IdentificationState.Error.GenerateKeys[i];
    }
}
