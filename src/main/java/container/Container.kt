package container

import app.payment.ui.ChannelViewModel
import app.resources.CoroutineLaunchers
import app.sharing.DelegatingFlow

/** The view model's state container (Orbit's `container`) starting at [model]; [callback] runs once on creation. */
fun ChannelViewModel.launchTask(model: Any, callback: Function2<*, *, *>?): DelegatingFlow =
    CoroutineLaunchers.createContainer(this, model, callback, 0)
