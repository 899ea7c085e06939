/*
 * A single shared divider entry for the bottom menu list, compared for diffing by its type alone.
 */
package ru.selvotec.core.presentation.dialog.menu.model

import app.ui.diff.DiffItem
import kotlinx.parcelize.Parcelize

@Parcelize
object BottomMenuDividerItem : BottomMenuItem {

    /**
     * Every divider matches every other divider, because the object has no fields to tell them
     * apart.
     */
    override fun areItemsTheSame(other: DiffItem): Boolean {
        return other is BottomMenuDividerItem
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        return this == other
    }

}
