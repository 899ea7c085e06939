/*
 * Boolean flags for the actions allowed on a statement or an approval; both StatementModel and
 * ApprovalModel embed it, and every flag must be supplied.
 */
package ru.selvotec.feature_statements_impl.statements.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatementAbilitiesModel(
    val canApprove: Boolean,
    val canAddAttachment: Boolean,
    val canReject: Boolean,
    val canStartProcessing: Boolean,
    val canCompleteProcessing: Boolean,
) : Parcelable
