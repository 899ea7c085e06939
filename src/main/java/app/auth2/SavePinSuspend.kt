/*
 * Signs in through the repository with the given token and PIN.
 */
package app.auth2

import app.data.auth.signIn

internal suspend fun AuthViewModel.savePin(token: String, pin: String) {
	authRepo.signIn(token, pin)
}
