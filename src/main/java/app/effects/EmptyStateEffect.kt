package app.effects

/** The work location selection screen shows its empty state. */
object EmptyStateEffect : LocationSelectionEvent
