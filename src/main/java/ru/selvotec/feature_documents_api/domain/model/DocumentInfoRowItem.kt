/*
 * Info row that pairs a localized label with a text value for diffed lists.
 */
package ru.selvotec.feature_documents_api.domain.model

import android.os.Parcelable
import app.ui.diff.DiffItem
import kotlinx.parcelize.Parcelize
import ru.selvotec.core_utils.StringResource

@Parcelize
data class DocumentInfoRowItem(
    val subtitle: String,
    val title: StringResource,
) : Parcelable, DiffItem {
    /**
     * Rows are matched by title alone. If only the subtitle changes, areContentsTheSame fails and
     * the row updates in place, and two rows with equal titles count as the same item.
     */
    override fun areItemsTheSame(other: DiffItem): Boolean {
        return other is DocumentInfoRowItem && other.title == title
    }

    override fun areContentsTheSame(other: DiffItem) = this == other
}
