/*
 * Drops the PIN and cache, then returns sendOtp's result for the PIN.
 */
package app.auth2

import app.data.auth.sendOtp

internal suspend fun AuthViewModel.removePin(userPin: String): Any? {
	pinManager.removePin()
	cacheHolder.clear()
	return authRepo.sendOtp(userPin)
}
