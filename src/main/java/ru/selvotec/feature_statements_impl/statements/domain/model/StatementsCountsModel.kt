/*
 * Counts of statements awaiting signing and awaiting approval, either of which may be null;
 * @JvmField exposes them to Java as plain fields.
 */
package ru.selvotec.feature_statements_impl.statements.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatementsCountsModel(
    @JvmField
    val awaitingSigningCount: Int?,
    @JvmField
    val awaitingApproveCount: Int?,
) : Parcelable
