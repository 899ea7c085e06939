/*
 * Posts an ItemSelected event carrying the id of the held item.
 */
package app.paging

import app.context.ContextProvider
import app.paging.model.PagedItem

class ItemsSyncer(
    private val item: PagedItem,
) {
    suspend fun ContextProvider.invoke() {
        postSideEffect(ItemSelected(item.id))
    }
}
