package environment

/**
 * Whether the app runs against the test environment (a build setting; this build runs against the
 * production one). In test mode the user is kept to the one company the test build names.
 */
fun isTestMode(): Boolean = false
