package events

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A single-shot LiveData: each observer gets a value set after it started observing at most once;
 * the stored value is not replayed to a new observer or after the view is recreated.
 */
open class LiveEvent<T : Any> : MutableLiveData<T>() {

    private val observers = mutableSetOf<PendingObserver<T>>()

    fun observe(owner: LifecycleOwner, observer: (T) -> Unit) {
        val pendingObserver = PendingObserver(observer)
        observers += pendingObserver
        super.observe(owner, pendingObserver)
    }

    override fun removeObserver(observer: Observer<in T>) {
        observers.removeAll { it === observer }
        super.removeObserver(observer)
    }

    override fun setValue(value: T?) {
        observers.forEach { it.pending = true }
        super.setValue(value)
    }

    private class PendingObserver<T>(private val observer: (T) -> Unit) : Observer<T> {
        var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer(value)
            }
        }
    }
}
