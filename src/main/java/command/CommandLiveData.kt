package command

import androidx.lifecycle.LiveData

/** The live data through which a [Command]'s values reach its observers. */
@Suppress("UNCHECKED_CAST")
val Command.liveData: LiveData<Any?>
    get() = data as LiveData<Any?>
