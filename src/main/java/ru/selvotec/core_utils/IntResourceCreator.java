/*
 * Parcelable creator that reads a StringResource.IntResource from the parcel. It reads a resource
 * id and an argument count, then that many values, using the IntResource class loader.
 */
package ru.selvotec.core_utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class IntResourceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int readInt = parcel.readInt();
        int readInt2 = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt2);
        // A negative count fails in the ArrayList constructor before any value is read; a count of
        // 0 gives an empty argument list.
        for (int i = 0; i != readInt2; i++) {
            arrayList.add(parcel.readValue(StringResource.IntResource.class.getClassLoader()));
        }
        return new StringResource.IntResource(readInt, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringResource.IntResource[i];
    }
}
