/*
 * IME actions that setInputAction maps to done or next.
 */
package ru.selvotec.component.amount_input.model

enum class AmountInputAction {
    DONE,
    NEXT
}
