package app.paging

import app.context.ContextProvider
import app.context.SimpleContext
import app.error.MetaInfoWrapper
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.syntax.simple.intent
import ru.selvotec.core.presentation.model.LoadingState

/**
 * State of the paged taxes list: the rows shown, the loading flag and the screen's loading state.
 */
class FavoritesState(
    @JvmField val items: List<Any>,
    @JvmField val isLoading: Boolean,
    @JvmField val loadingState: LoadingState,
) {
    fun copy(
        items: List<Any> = this.items,
        isLoading: Boolean = this.isLoading,
        loadingState: LoadingState = this.loadingState,
    ) = FavoritesState(items, isLoading, loadingState)

    companion object {
        /** Each set mask bit keeps the old field: 1 items, 2 isLoading, 4 loadingState. */
        @JvmStatic
        fun copy(state: FavoritesState, items: List<Any>?, isLoading: Boolean, loadingState: LoadingState?, mask: Int) =
            FavoritesState(
                if (mask and 1 != 0) state.items else items!!,
                if (mask and 2 != 0) state.isLoading else isLoading,
                if (mask and 4 != 0) state.loadingState else loadingState!!,
            )

        @JvmStatic
        fun `copy$default`(state: FavoritesState, items: List<Any>?, isLoading: Boolean, loadingState: LoadingState?, mask: Int) =
            copy(state, items, isLoading, loadingState, mask)
    }
}

/** A taxes page's rows, as TaxesFetcher puts them into the wrapper's data. */
@Suppress("UNCHECKED_CAST")
internal val MetaInfoWrapper.items: List<Any>
    get() = data as List<Any>

/** Orbit's reduce as the paged list's intents write it, with the state as the reducer's receiver. */
internal suspend fun ContextProvider.reduce(reducer: FavoritesState.() -> FavoritesState) {
    updateState { context: SimpleContext<*> -> (context.state as FavoritesState).reducer() }
}

/** Orbit's intent on the paged list: runs [loader] on the list's container, as its own intent. */
internal fun PagedListViewModel.checkUnauthorized(registerIdling: Boolean, loader: PageLoader): Job =
    intent(registerIdling) { with(loader) { invoke() } }
