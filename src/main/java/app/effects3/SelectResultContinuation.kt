/*
 * Returns an intent body that builds a result from the picked item's id and posts it as a side
 * effect.
 */
package app.effects3

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.context.ContextProvider
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem

fun DocumentsRemoteSource.selectResult(item: SearchResultItem): suspend ContextProvider.() -> Unit = {
    val effect = this@selectResult.buildResult(item.id)
    postSideEffect(SearchEffect(effect))
}
