/*
 * Only when the context's state reports LOADED, this runs processResult and a non-forced
 * fetchInternalData concurrently in the view model scope and waits for both.
 */
package app.main

import app.context.ContextProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ru.selvotec.core.presentation.model.LoadingState

internal suspend fun LoadedStateCollector(vm: MainViewModel, context: ContextProvider) {
    // The cast throws if the state is not a MoreState.
    val state = context.state as MoreState
    if (state.loadingState == LoadingState.LOADED) {
        awaitAll(
            vm.viewModelScope.async {
                vm.processResult(context, true)
            },
            vm.viewModelScope.async {
                vm.fetchInternalData(context, isForceRefresh = false)
            }
        )
    }
}
