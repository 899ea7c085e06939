package ru.selvotec.feature_replenishment_impl.presentation.replenishment.delegate.model

/** A list row that tells the list differ whether another row is the same row, and whether it changed. */
interface DiffableItem<T> {
    fun areItemsTheSame(other: T): Boolean

    fun areContentsTheSame(other: T): Boolean
}
