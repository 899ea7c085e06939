/*
 * Passes the user's PIN to the pin manager's createPin, with false.
 */
package app.auth2

internal suspend fun AuthViewModel.createPin(userPin: String) {
	pinManager.createPin(userPin, false)
}
