/*
 * Holds the commission settings of a withdrawal as eight values and flattens them to and from an
 * Android Parcel. The secondary constructor reads the fields in exactly the order writeToParcel
 * writes them. The CREATOR companion routes the framework's unparcelling through that constructor,
 * and the enclosing models call the constructor directly to read this model inline.
 */
package ru.selvotec.feature_withdrawal_impl.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class CommissionsModel(
    val firstDayValue: BigDecimal,
    val firstMonthValue: BigDecimal,
    val firstWeekValue: BigDecimal,
    val fixedValue: BigDecimal,
    val isInclude: Boolean,
    val minValue: BigDecimal,
    val percentValue: BigDecimal,
    val additional: BigDecimal
): Parcelable {
    /**
     * Fields are read in the order they were written, and a null or non-BigDecimal entry makes the
     * cast throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readInt() != 0,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(firstDayValue)
        parcel.writeSerializable(firstMonthValue)
        parcel.writeSerializable(firstWeekValue)
        parcel.writeSerializable(fixedValue)
        // The flag travels as an int: true is written as 1, and any non-zero value reads back as
        // true.
        parcel.writeInt(if (isInclude) 1 else 0)
        parcel.writeSerializable(minValue)
        parcel.writeSerializable(percentValue)
        parcel.writeSerializable(additional)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CommissionsModel> {
        override fun createFromParcel(parcel: Parcel): CommissionsModel {
            return CommissionsModel(parcel)
        }

        override fun newArray(size: Int): Array<CommissionsModel?> {
            return arrayOfNulls(size)
        }
    }
}
