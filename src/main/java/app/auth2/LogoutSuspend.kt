/*
 * Reports logout before clearing credentials, PIN, cache, config storage and analytics client.
 */
package app.auth2

import app.data.auth.clearCredentials

internal suspend fun AuthViewModel.logout() {
	authAnalytics.logout()
	
	authRepo.clearCredentials()
	pinManager.removePin()
	cacheHolder.clear()
	authRepo.configStorage.removeAll()
	analyticsClientManager.clear()
}
