package taxi

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import app.payment.ui.ObservableViewModel
import circuit.breaker.CacheHolder
import command.Command
import events.LiveEvent
import holder.DeviceHolder
import kotlinx.coroutines.launch
import ru.selvotec.core.data.security.PinStorage
import signals.Signal
import taxi.request.RequestStatusLambda

/**
 * The tax-permission screen's view model (ServiceFactory case 44, the DI graph's key
 * "taxi.TaxiRequestRepository"), which the first commit also names TaxPermissionViewModel (its
 * fragment), SyncStepSpec (RequestStatusLambda) and RequestDoneViewModel (ScreenActionHandler 14):
 * the taxi API behind [cacheHolder].
 */
class TaxiRequestRepository(
    @JvmField val cacheHolder: CacheHolder,
    pinStorage: PinStorage,
) : ObservableViewModel(pinStorage) {
    // What TaxPermissionFragment observes.
    val contentState = LiveEvent<Boolean>().apply { value = true }
    val messageEvent = Signal<String>()
    val taxPermissionChangedEvent = LiveEvent<Boolean>()
    val navigationEvent = LiveEvent<Unit>()
    val nextButtonEnabledState = LiveEvent<Boolean>().apply { value = true }
    val refreshingState = LiveEvent<Boolean>().apply { value = false }
    val loadingState = LiveEvent<Boolean>().apply { value = false }

    // What the done check (RequestStatusLambda) reports through.
    val acceptedCommand = Command()
    val permissionsCommand = Command()
    val validationErrors = Command()
    val loadState = DeviceHolder(false)
    private var lastClickTime = 0L

    /** A server error of the check. */
    fun showError() = ObservableViewModel.setUnit(error)

    /**
     * The done button (ScreenActionHandler 14, onDoneClick): while a check runs or within 2 s of the
     * last accepted tap nothing happens; else the tax data's status is checked (RequestStatusLambda).
     */
    fun onClickApply() {
        if (loadState.data.value == true || SystemClock.elapsedRealtime() - lastClickTime < 2000L) return
        lastClickTime = SystemClock.elapsedRealtime()
        ObservableViewModel.setStateValue(loadState, true)
        viewModelScope.launch { RequestStatusLambda(this@TaxiRequestRepository)(this) }
    }

    /** The toolbar's back arrow. */
    fun onBackClick() {
        navigationEvent.value = Unit
    }
}
