/*
 * Hands the current context straight to the view model's confirmLogout.
 */
package app.pininput

import app.context.ContextProvider

class PinCheckEffect(private val viewModel: PinInputViewModel) {
    suspend operator fun ContextProvider.invoke() {
        viewModel.confirmLogout(this)
    }
}
