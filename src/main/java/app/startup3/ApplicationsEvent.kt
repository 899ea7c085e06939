package app.startup3

/** Marker of the acquiring repository among the repositories that a CacheHolder holds. */
interface ApplicationsEvent
