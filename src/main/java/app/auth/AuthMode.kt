package app.auth

/** The start screen that the splash routes to (MigrationRunner.getAuthMode). */
enum class AuthMode {
    Auth, PinInput, PinCreate
}
