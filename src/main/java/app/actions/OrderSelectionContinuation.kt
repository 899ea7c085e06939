/*
 * Switches to the main dispatcher and runs SelectOrderContinuation for the tapped marker, so the
 * selected order is written on the main thread.
 */
package app.actions

import app.context.ContextProvider
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderSelectionContinuation(private val viewModel: OrdersMapViewModel, private val id: Marker) {

    suspend operator fun invoke(scope: ContextProvider) {
        withContext(Dispatchers.Main) {
            SelectOrderContinuation(scope, viewModel, id).invoke()
        }
    }
}
