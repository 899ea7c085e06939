/*
 * Emits a navigation event carrying the loaded entry whose id equals the clicked item's itemId;
 * first throws NoSuchElementException when none matches.
 */
package app.balances.details

import app.context.ContextProvider
import app.items.ApplicationItem

class ApplicationLookupContinuation(private val repository: WithdrawalViewModel, private val item: ApplicationItem) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        val triggerItem = repository.loadedItems.first { it.id == item.itemId }
        context.emit(NavigatedToApplicationDetailsEvent(triggerItem))
    }
}
