package signals

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * A screen state value: observers get the latest value on start and each change after it.
 */
open class Signal<T : Any> : MutableLiveData<T>() {

    fun observeSignal(owner: LifecycleOwner, observer: (T) -> Unit) =
        observe(owner) { value -> observer(value) }
}
