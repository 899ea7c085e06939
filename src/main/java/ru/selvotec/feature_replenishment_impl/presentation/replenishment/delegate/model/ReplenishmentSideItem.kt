/*
 * Row model for one side of a replenishment, either SOURCE or TARGET, carrying amount, icon, type
 * name, details and an error flag. Because identity is the side alone, a list holds at most one
 * tracked row per side, and edits to it rebind that row instead of inserting a new one.
 */
package ru.selvotec.feature_replenishment_impl.presentation.replenishment.delegate.model

import androidx.annotation.DrawableRes

data class ReplenishmentSideItem(
    val side: Side,
    val amount: Rubles,
    @DrawableRes
    val icon: Int,
    val typeName: String,
    val details: String,
    val isErrorState: Boolean
) : DiffableItem<ReplenishmentSideItem> {

    enum class Side {
        SOURCE,
        TARGET
    }

    override fun areItemsTheSame(other: ReplenishmentSideItem): Boolean {
        return side == other.side
    }

    /**
     * The reference check short-circuits; otherwise every field is compared.
     */
    override fun areContentsTheSame(other: ReplenishmentSideItem): Boolean =
        this === other
                || (
                side == other.side
                        && amount == other.amount
                        && icon == other.icon
                        && typeName == other.typeName
                        && details == other.details
                        && isErrorState == other.isErrorState
                )
}
