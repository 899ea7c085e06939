package app.location2

/** The answer of a location settings check: available, unavailable, or a resolvable failure. */
interface LocationResult
