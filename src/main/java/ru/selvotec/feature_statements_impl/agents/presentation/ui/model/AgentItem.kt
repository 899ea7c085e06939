/*
 * Parcelable row for one agent. In diffing, two items count as the same row when both are
 * AgentItem with an equal id, and as unchanged only when both id and title match.
 */
package ru.selvotec.feature_statements_impl.agents.presentation.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.ui.diff.DiffItem

/**
 * Модель элемента списка агентов
 */
@Parcelize
data class AgentItem(
    val id: String,
    val title: String
): DiffItem, Parcelable {
    override fun areItemsTheSame(item: DiffItem): Boolean {
        return item is AgentItem && id == item.id
    }

    override fun areContentsTheSame(item: DiffItem): Boolean {
        return this == item
    }
}
