package app.state

import app.settings.SessionHolder
import app.sharing.DelegatingFlow

/** A view model that hands out its state container as its state; the screens reach it as a session. */
interface StateHost : SessionHolder {
    fun getState(): DelegatingFlow

    override fun getSession(): DelegatingFlow = getState()
}
