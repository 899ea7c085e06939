/*
 * Shape shared by the preview and settings models: commissions, limits and withdrawn amounts, all
 * parcelable.
 */
package ru.selvotec.feature_withdrawal_impl.domain.model

import android.os.Parcelable
import ru.selvotec.feature_withdrawal_api.domain.model.LimitsModel

sealed interface WithdrawalCondition: Parcelable {
    val commissions: CommissionsModel
    val limits: LimitsModel
    val withdrawn: WithdrawnModel
}
