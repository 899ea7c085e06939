package app.auth2

import app.auth2.createPin as storeNewPin
import app.autoreg.AutoregistrationModel
import app.result.DataResult

/* The AuthInteractor calls of AuthViewModel, each run through SuspendWorker.safeCall. */

suspend fun AuthViewModel.sendPhoneCall(phone: String): DataResult<String> = safeCall { removePin(phone) as String }

/** Confirms the SMS code and stores the tokens (SMSAuthenticatorViewModel.enter). */
suspend fun AuthViewModel.enterCall(hash: String, code: String): DataResult<Unit> = safeCall { savePin(hash, code) }

suspend fun AuthViewModel.findLinkByPhoneCall(phone: String): DataResult<AutoregistrationModel> = safeCall { loadPin(phone) }

/** Keeps the new PIN (CreatePinSuspend; the alias keeps it apart from the AuthInteractor member of the same name). */
suspend fun AuthViewModel.createPinCall(pin: String): DataResult<Unit> = safeCall { storeNewPin(pin) }

suspend fun AuthViewModel.checkAuthorizationCall(): DataResult<Unit> = safeCall { logout() }

/** Checks the typed PIN against the kept one (PinValidationFunction). */
@Suppress("UNCHECKED_CAST")
suspend fun AuthViewModel.checkPinCall(pin: String): DataResult<Boolean> =
    safeCall { (PinValidationFunction(this, pin, null) as suspend () -> Boolean)() }
