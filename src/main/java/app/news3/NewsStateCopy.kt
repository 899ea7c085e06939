/* The Kotlin callers copy NewsState with named arguments, as a data class is copied. */
package app.news3

import news.NewsItem
import ru.selvotec.core.presentation.model.LoadingState

fun NewsState.copy(
    items: List<NewsItem>? = this.items,
    loadingState: LoadingState? = this.loadingState,
    isReadButtonEnabled: Boolean = this.isReadButtonEnabled,
    shouldShowEmptyNewsHint: Boolean = this.shouldShowEmptyNewsHint,
) = NewsState(items, loadingState, isReadButtonEnabled, shouldShowEmptyNewsHint)
