package app.events

import app.analytics.Event

/** The version an analytics event was generated with: its "__version" param, 0 without one. */
object EventVersions {
    @JvmStatic
    fun getEventVersion(event: Event): Int = (event.params["__version"] as? Int) ?: 0
}
