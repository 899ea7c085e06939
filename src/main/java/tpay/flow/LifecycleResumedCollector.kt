package tpay.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.tinkoff.acquiring.sdk.redesign.tpay.ui.TpayFlowActivity

// Collects the activity's state only while it is resumed.
class LifecycleResumedCollector(private val activity: TpayFlowActivity) {

    /**
     * Collection is cancelled when the activity leaves RESUMED and restarted on each resume, so no
     * state is handled in the background.
     */
    suspend operator fun invoke() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { TpayStateCollector(activity)() }
    }
}
