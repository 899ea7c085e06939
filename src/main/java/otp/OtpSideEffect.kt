package otp

/** The side effects of the sign-in OTP screen. */
interface OtpSideEffect
