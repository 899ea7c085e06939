/*
 * Parcelable creator that reads two ints, which go straight to the PluralsSource constructor, and
 * then an argument count. It then reads that many values with readValue, using the class's own
 * class loader.
 */
package ru.selvotec.core_utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PluralsSourceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int readInt = parcel.readInt();
        int readInt2 = parcel.readInt();
        int readInt3 = parcel.readInt();
        // A count of 0 gives an empty argument list; a negative count fails in the ArrayList
        // constructor before any value is read.
        ArrayList arrayList = new ArrayList(readInt3);
        for (int i = 0; i != readInt3; i++) {
            arrayList.add(parcel.readValue(StringResource.PluralsSource.class.getClassLoader()));
        }
        return new StringResource.PluralsSource(readInt, readInt2, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringResource.PluralsSource[i];
    }
}
