/*
 * Groups two enums for how an error is displayed and what happens after it.
 */
package ru.selvotec.core.presentation

class ErrorEvent {
    enum class DisplayType {
        Popup,
        TextView,
    }

    enum class Action {
        Main,
        Nothing,
        Back
    }
}
