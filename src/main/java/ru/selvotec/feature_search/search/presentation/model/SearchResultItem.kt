/*
 * Holds one search result row and can be put in bundles. The list differ treats two rows as the
 * same item when their ids match, and as unchanged only when all fields are equal.
 */
package ru.selvotec.feature_search.search.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.ui.diff.DiffItem
import ru.selvotec.core_utils.StringResource

@Parcelize
data class SearchResultItem(
    val id: String,
    val title: String,
    val subtitle: StringResource,
) : DiffItem, Parcelable {

    override fun areContentsTheSame(other: DiffItem): Boolean = this == other

    override fun areItemsTheSame(other: DiffItem): Boolean =
        other is SearchResultItem && other.id == id
}
