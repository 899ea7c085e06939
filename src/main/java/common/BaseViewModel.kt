package common

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import events.LiveEvent

/**
 * Base of the view models behind BaseViewModelFragment: the one-off screen events that the
 * fragment observes for every screen.
 */
abstract class BaseViewModel : ViewModel() {
    val syncState = LiveEvent<Boolean>()
    val updateState = LiveEvent<Boolean>()
    val loading = LiveEvent<Boolean>()
    val openMain = LiveEvent<Unit>()
    val openProfile = LiveEvent<Unit>()
    val notifyAdapterDataChanged = LiveEvent<RecyclerView.Adapter<*>>()
    val configChanged = LiveEvent<Any>()
    val error = LiveEvent<Any>()
    val closeKeyboard = LiveEvent<Unit>()
}
