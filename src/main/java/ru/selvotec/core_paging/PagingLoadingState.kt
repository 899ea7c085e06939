/*
 * Enumerates states a paged load can report, including empty, refreshing and error.
 */
package ru.selvotec.core_paging

enum class PagingLoadingState {
    NONE,
    EMPTY,
    PAGE_LOADING,
    REFRESHING,
    PAGE_LOADED,
    LOADED,
    ERROR
}
