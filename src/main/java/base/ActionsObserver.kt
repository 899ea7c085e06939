package base

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

/** Hands each non-null value of this live data to [handler] while [owner] is started. */
fun <T> LiveData<T>.observeActions(owner: LifecycleOwner, handler: (T) -> Unit) {
    observe(owner) { action -> if (action != null) handler(action) }
}
