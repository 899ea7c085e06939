/*
 * Parcelable group of stories that also acts as a DiffItem for list diffing.
 */
package ru.selvotec.core.domain.entity

import android.os.Parcelable
import app.ui.diff.DiffItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryGroup(
    val id: Long,
    val title: String,
    val preview: String,
    val stories: List<StoryItem>,
    val viewed: Boolean
) : Parcelable, DiffItem {

    /**
     * Identity uses full data-class equality across all fields, so it gives the same result as
     * areContentsTheSame.
     */
    override fun areItemsTheSame(other: DiffItem): Boolean = this == other

    override fun areContentsTheSame(other: DiffItem): Boolean = this == other
}
