/*
 * Returns whatever the repository's autoRegister gives back for this PIN.
 */
package app.auth2

import app.data.auth.autoRegister

internal suspend fun AuthViewModel.loadPin(userPin: String) = authRepo.autoRegister(userPin)
