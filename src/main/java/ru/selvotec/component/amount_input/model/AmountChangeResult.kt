/*
 * Outcome of an amount edit: no change, value changed or only text changed.
 */
package ru.selvotec.component.amount_input.model

enum class AmountChangeResult {
    NO_CHANGES,
    VALUE_CHANGED,
    TEXT_CHANGED,
}
