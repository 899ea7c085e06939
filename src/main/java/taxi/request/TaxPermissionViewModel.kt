package taxi.request

import common.BaseViewModel
import events.LiveEvent
import signals.Signal

/**
 * The tax permission screen: its content, the done button and the permission's change, as the
 * screen observes them. The app has no request of its own for the permission, so applying it
 * tells the More page that the status may have changed (TAX_PERMISSION_STATUS_UPDATED) and
 * leaves the screen.
 */
class TaxPermissionViewModel : BaseViewModel() {
    val contentState = LiveEvent<Boolean>().apply { value = true }
    val messageEvent = Signal<String>()
    val taxPermissionChangedEvent = LiveEvent<Boolean>()
    val navigationEvent = LiveEvent<Unit>()
    val nextButtonEnabledState = LiveEvent<Boolean>().apply { value = true }
    val refreshingState = LiveEvent<Boolean>().apply { value = false }
    val loadingState = LiveEvent<Boolean>().apply { value = false }

    /** The done button: the permission's status is reported changed, and the screen leaves. */
    fun onClickApply() {
        taxPermissionChangedEvent.value = true
        navigationEvent.value = Unit
    }

    /** The toolbar's back arrow. */
    fun onBackClick() {
        navigationEvent.value = Unit
    }
}
