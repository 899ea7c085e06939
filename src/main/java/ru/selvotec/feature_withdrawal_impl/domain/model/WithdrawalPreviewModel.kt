/*
 * Carries a computed withdrawal amount, its commission and the total with commission, alongside
 * the shared condition models, and parcels them as one flat record. The commission and withdrawn
 * models are written inline, so reading depends on the same field order rather than on stored
 * class names.
 */
package ru.selvotec.feature_withdrawal_impl.domain.model

import android.os.Parcel
import android.os.Parcelable
import h70.ApplicationsEvent
import java.math.BigDecimal
import ru.selvotec.feature_withdrawal_api.domain.model.LimitsModel

data class WithdrawalPreviewModel(
    val commission: BigDecimal,
    val amount: BigDecimal,
    val amountWithCommission: BigDecimal,
    override val commissions: CommissionsModel,
    override val limits: LimitsModel,
    override val withdrawn: WithdrawnModel
) : WithdrawalCondition, ApplicationsEvent {
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        CommissionsModel(parcel),
        parcel.readParcelable(LimitsModel::class.java.classLoader)!!,
        WithdrawnModel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(commission)
        parcel.writeSerializable(amount)
        parcel.writeSerializable(amountWithCommission)
        // This is an inline write, and the reading constructor calls CommissionsModel(parcel) at
        // this same position.
        commissions.writeToParcel(parcel, flags)
        parcel.writeParcelable(limits, flags)
        withdrawn.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawalPreviewModel> = object : Parcelable.Creator<WithdrawalPreviewModel> {
            override fun createFromParcel(parcel: Parcel): WithdrawalPreviewModel = WithdrawalPreviewModel(parcel)
            override fun newArray(size: Int): Array<WithdrawalPreviewModel?> = arrayOfNulls(size)
        }
    }
}
