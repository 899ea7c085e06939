/*
 * Parcelable signing key and its owner, usable as an item in diff-based lists.
 */
package ru.selvotec.feature_documents_api.domain.model

import android.os.Parcelable
import app.ui.diff.DiffItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignKeyInfo(
    val id: Long,
    val owner: KeyOwner
) : Parcelable, DiffItem {
    /**
     * Both diff checks use full data-class equality, so any field change makes it count as a new
     * item.
     */
    override fun areItemsTheSame(changed: DiffItem): Boolean = this == changed

    override fun areContentsTheSame(changed: DiffItem): Boolean = this == changed
}
