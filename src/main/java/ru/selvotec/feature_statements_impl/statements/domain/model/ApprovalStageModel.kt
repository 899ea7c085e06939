/*
 * Groups the approvals of one approval stage with the stage's position in order and its overall
 * status.
 */
package ru.selvotec.feature_statements_impl.statements.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApprovalStageModel(
    val order: Int,
    val status: StatementStatusModel,
    val approvals: List<ApprovalModel>,
) : Parcelable
