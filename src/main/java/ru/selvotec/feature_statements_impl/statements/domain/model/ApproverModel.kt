/*
 * Identifies an approver by id and name parts; middleName is nullable and may be absent.
 */
package ru.selvotec.feature_statements_impl.statements.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApproverModel(
    val id: String,
    val firstName: String,
    val lastName: String,
    val middleName: String?,
) : Parcelable
