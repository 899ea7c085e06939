package interactor

import app.result.DataResult

/** The SMS step of sign-in as the OTP screen calls it; app.auth2.AuthViewModel implements it (through AuthInteractor). */
interface SMSAuthenticatorViewModel {
    /** Sends an SMS code to [phone]; the result carries the hash to confirm it with. */
    suspend fun sent(phone: String): DataResult<String>

    /** Confirms [code] issued under [hash]; on success the tokens are stored. */
    suspend fun enter(hash: String, code: String): DataResult<Unit>
}
