package app.paging

import app.error.MetaInfoWrapper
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
