package common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Holds a value of type T and hands observers its mapping to N.
 */
open class MappedSignal<T, N : Any>(private val mapper: (T) -> N) : MutableLiveData<T>() {

    fun observeMapped(owner: LifecycleOwner, observer: (N) -> Unit) =
        observe(owner) { value -> observer(mapper(value)) }
}
