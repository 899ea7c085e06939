/*
 * Holds six withdrawal totals and bounds as BigDecimal values and writes each one as a Java
 * Serializable inside a Parcel.
 */
package ru.selvotec.feature_withdrawal_impl.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class WithdrawnModel(
    val allow: BigDecimal,
    val inProgress: BigDecimal,
    val success: BigDecimal,
    val total: BigDecimal,
    val min: BigDecimal,
    val max: BigDecimal
) : Parcelable {

    /**
     * The six values are read by position. Reordering either this list or writeToParcel corrupts
     * every field after the change, along with the later fields of the enclosing models.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal
    )

    /**
     * The with block makes the parcel the receiver, and the expression body evaluates to Unit.
     */
    override fun writeToParcel(parc: Parcel, flags: Int) = with(parc) {
        writeSerializable(allow)
        writeSerializable(inProgress)
        writeSerializable(success)
        writeSerializable(total)
        writeSerializable(min)
        writeSerializable(max)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawnModel> = object : Parcelable.Creator<WithdrawnModel> {
            override fun createFromParcel(parcel: Parcel): WithdrawnModel = WithdrawnModel(parcel)
            override fun newArray(size: Int): Array<WithdrawnModel?> = arrayOfNulls(size)
        }
    }
}
