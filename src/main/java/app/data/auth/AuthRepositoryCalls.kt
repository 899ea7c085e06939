package app.data.auth

/** Requests an SMS code for the phone; returns the hash that the confirmation sends back. */
suspend fun AuthRepository.sendOtp(phone: String): String = OtpSendUseCase(this, phone)()

/** Confirms the SMS code issued under the hash and stores the tokens. */
suspend fun AuthRepository.signIn(hash: String, code: String) = SignInUseCase(this, hash, code)()

/** Ends the session on the server, then blanks the stored tokens. */
suspend fun AuthRepository.clearCredentials() = ClearCredentialsUseCase(this)()

/** The sign-up link that the user's company gives an unregistered phone. */
suspend fun AuthRepository.autoRegister(phone: String) = AutoRegisterUseCase(this, phone)()
