package store

import app.payment.ui.ChannelViewModel
import app.resources.CoroutineLaunchers
import app.sharing.DelegatingFlow

/** The view model's state container (Orbit's `container`) starting at [initialState], with nothing to run on creation. */
fun ChannelViewModel.state(initialState: Any): DelegatingFlow = CoroutineLaunchers.createContainer(this, initialState, null, 0)
