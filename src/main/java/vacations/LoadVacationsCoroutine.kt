/*
 * Does nothing when the store's skipLoad flag is set. Otherwise it reduces with
 * TaxClickAction.beforeLoad, loads and collects the vacations, then reduces with TicketReducer
 * over that list.
 */
package vacations

import app.orbit.ContainerCoroutineScope
import techsupport2.TicketReducer
import org.orbitmvi.orbit.syntax.simple.reduce

class LoadVacationsCoroutine(private val store: VacationsContainer) {
    suspend operator fun invoke(scope: ContainerCoroutineScope) {
        if (store.skipLoad) return
        scope.reduce(TaxClickAction.beforeLoad)
        store.loadVacations()
        val list = store.collectVacations()
        scope.reduce(TicketReducer(list, 14))
    }
}
