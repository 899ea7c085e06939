/*
 * Holds only the shared withdrawal condition, with no computed amounts, and parcels it in the
 * order commissions, limits, withdrawn.
 */
package ru.selvotec.feature_withdrawal_impl.domain.model

import android.os.Parcel
import android.os.Parcelable
import ru.selvotec.feature_withdrawal_api.domain.model.LimitsModel

data class WithdrawalSettingsModel(
    override val commissions: CommissionsModel,
    override val limits: LimitsModel,
    override val withdrawn: WithdrawnModel
) : WithdrawalCondition {

    /**
     * Must mirror writeToParcel: each inline model consumes its own fields, and limits sits
     * between them.
     */
    constructor(parcel: Parcel) : this(
        CommissionsModel(parcel),
        parcel.readParcelable(LimitsModel::class.java.classLoader)!!,
        WithdrawnModel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        commissions.writeToParcel(parcel, flags)
        // Limits is the only member here written with its class name, which matches readParcelable
        // on the reading side.
        parcel.writeParcelable(limits, flags)
        withdrawn.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawalSettingsModel> = object : Parcelable.Creator<WithdrawalSettingsModel> {
            override fun createFromParcel(parcel: Parcel): WithdrawalSettingsModel = WithdrawalSettingsModel(parcel)
            override fun newArray(size: Int): Array<WithdrawalSettingsModel?> = arrayOfNulls(size)
        }
    }
}
