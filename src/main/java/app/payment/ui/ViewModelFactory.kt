/*
 * Builds every requested view model by calling the supplied creator; the requested class is
 * ignored and the result is cast unchecked.
 */
package app.payment.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(
    private val vmCreator: () -> ViewModel,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return vmCreator() as T
    }
}
