/* The Kotlin callers copy CompaniesState with named arguments, as a data class is copied. */
package app.companies

import ru.selvotec.core.presentation.model.LoadingState

fun CompaniesState.copy(
    items: List<*>? = this.items,
    isCloseEnabled: Boolean = this.isCloseEnabled,
    loadingState: LoadingState? = this.loadingState,
) = CompaniesState(items, isCloseEnabled, loadingState)
