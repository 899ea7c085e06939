package livedata

import androidx.lifecycle.MutableLiveData

/**
 * A screen value that a view model posts and its screen observes (the main screen's loading flag
 * and menu): [update] and [show] set it on the main thread, where the view models' coroutines run.
 */
class LiveState<T> : MutableLiveData<T> {
    constructor() : super()

    constructor(initial: T) : super(initial)

    fun update(value: T) {
        setValue(value)
    }

    fun show(value: T) {
        setValue(value)
    }
}
