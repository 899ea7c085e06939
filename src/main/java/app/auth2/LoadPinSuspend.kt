package app.auth2

/**
 * The autoRegister result is passed back to the caller unchanged.
 */
internal suspend fun AuthViewModel.loadPin(userPin: String) = authRepo.autoRegister(userPin)
