package auth

import otp.OtpSideEffect

/** The SMS code was accepted: the screen goes on to PIN creation. */
object CodeConfirmed : OtpSideEffect
