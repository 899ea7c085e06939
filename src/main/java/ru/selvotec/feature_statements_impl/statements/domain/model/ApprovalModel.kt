/*
 * Holds one approver's decision in a stage: its status, the approver, their comment and the
 * actions allowed on it.
 */
package ru.selvotec.feature_statements_impl.statements.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApprovalModel(
    val id: String,
    val status: StatementStatusModel,
    val approver: ApproverModel,
    val approverComment: String,
    val abilities: StatementAbilitiesModel,
) : Parcelable
