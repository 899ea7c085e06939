/*
 * One history entry that pairs a localized title resource with a date, for use in diffed lists.
 */
package ru.selvotec.feature_documents_api.domain.model

import android.os.Parcelable
import app.ui.diff.DiffItem
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import ru.selvotec.core_utils.StringResource

@Parcelize
data class DocumentHistory(
    val title: StringResource,
    val date: LocalDate
) : Parcelable, DiffItem {
    /**
     * Identity is full equality, so a changed date or title replaces the row instead of updating
     * it.
     */
    override fun areItemsTheSame(other: DiffItem) = this == other
    override fun areContentsTheSame(other: DiffItem) = this == other
}
