package settings

/** The main activity's start destination: the nav graph's own start (the splash screen routes from there). */
class StartDestinationProvider : SettingsStore
