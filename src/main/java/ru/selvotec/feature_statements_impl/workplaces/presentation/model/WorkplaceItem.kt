/*
 * One row of the workplace list, which a diffing adapter matches by id and redraws when any of its
 * fields changes.
 */
package ru.selvotec.feature_statements_impl.workplaces.presentation.model

import android.os.Parcelable
import app.ui.diff.DiffItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkplaceItem(
    val id: String,
    val title: String,
    val value: String,
    val isPicked: Boolean
) : DiffItem, Parcelable {
    override fun areItemsTheSame(other: DiffItem): Boolean {
        return other is WorkplaceItem && other.id == id
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        // Data-class equality compares all four fields, so a change to isPicked alone redraws the
        // row.
        return this == other
    }
}
