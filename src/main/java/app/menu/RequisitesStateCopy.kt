/* The Kotlin callers copy RequisitesState with named arguments, as a data class is copied. */
package app.menu

import ru.selvotec.core.presentation.model.LoadingState

fun RequisitesState.copy(
    items: List<*>? = this.items,
    loadingState: LoadingState? = this.loadingState,
    shouldShowCreateRequisiteFab: Boolean = this.shouldShowCreateRequisiteFab,
    shouldShowNoItemsHint: Boolean = this.shouldShowNoItemsHint,
) = RequisitesState(items, loadingState, shouldShowCreateRequisiteFab, shouldShowNoItemsHint)
