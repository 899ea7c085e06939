/*
 * Builds one instance of each of four acquiring view models up front, all sharing the same
 * application and SDK, and keys each by its class. create looks up the requested class, so
 * repeated requests for a class return the same instance.
 */
package app.payment2

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.payment.AcquiringSdk

internal class AcquiringViewModelFactory(application: Application, acquiringSdk: AcquiringSdk) :
    ViewModelProvider.AndroidViewModelFactory(application) {

    private val factories = mapOf(
        *arrayOf(
            Pair(AcquiringViewModel::class.java, AcquiringViewModel(application, acquiringSdk)),
            Pair(ResetFilterSpec::class.java, ResetFilterSpec(application, acquiringSdk)),
            Pair(PaymentStepViewModel::class.java, PaymentStepViewModel(application, acquiringSdk)),
            Pair(ConfirmationStep::class.java, ConfirmationStep(application, acquiringSdk))
        )
    )

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return factories.get(modelClass) as T
    }
}
