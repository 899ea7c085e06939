package ru.selvotec.feature_statements_impl.statements.presentation.creation.ui

/**
 * UI-состояния элементов управления экрана создания заявления.
 */
enum class ControlState {
    /**
     * Button is shown and clickable.
     */
    ENABLED,
    DISABLED,
    LOADING,
    /**
     * Only HIDDEN removes the button; LOADING and DISABLED keep it visible but not clickable.
     */
    HIDDEN
}
