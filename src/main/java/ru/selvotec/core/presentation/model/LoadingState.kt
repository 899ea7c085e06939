/*
 * Lists the loading phases, including silent, light and refreshing variants, plus empty, loaded,
 * error and none.
 */
package ru.selvotec.core.presentation.model

enum class LoadingState {
    LOADING,
    SILENT_LOADING,
    LIGHT_LOADING,
    EMPTY,
    LOADED,
    REFRESHING,
    ERROR,
    NONE
}
