package app.balances.details

import app.context.ContextProvider
import app.items.ApplicationItem

suspend fun ContextProvider.ApplicationLookupContinuation(repository: WithdrawalViewModel, item: ApplicationItem) {
        // Throws NoSuchElementException when no loaded item has this id, so the item must already
        // be in loadedItems.
        val triggerItem = repository.loadedItems.first { it.id == item.itemId }
        emit(NavigatedToApplicationDetailsEvent(triggerItem))
    }
