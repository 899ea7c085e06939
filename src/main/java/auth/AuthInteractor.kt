package auth

import app.autoreg.AutoregistrationModel
import app.result.DataResult

/**
 * Sign-in, token and PIN operations as the screens call them (AppComponent.authInteractorProvider);
 * the app's implementation is app.auth2.AuthViewModel (through AuthAction).
 */
interface AuthInteractor : interactor.SMSAuthenticatorViewModel {
    /** Asks the server to send an SMS code to [phone]; the result carries the code's hash. */
    suspend fun sendPhone(phone: String): DataResult<String>

    /** The sign-up link of the user's company for a [phone] the server does not know. */
    suspend fun findLinkByPhone(phone: String): DataResult<AutoregistrationModel>

    /** Keeps the new PIN the user entered twice. */
    suspend fun createPin(pin: String): DataResult<Unit>

    /** Ends the session of a user who has no company to work with, so that they sign in again. */
    suspend fun checkAuthorization(): DataResult<Unit>

    /** Whether [pin] is the PIN kept on this device (the PIN input screen's check). */
    suspend fun checkPin(pin: String): DataResult<Boolean>
}
