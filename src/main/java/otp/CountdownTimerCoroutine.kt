/*
 * Formats seconds as zero-padded mm:ss text and reduces it into the OTP confirmation state through
 * TimerTextReducer.
 */
package otp

import org.orbitmvi.orbit.syntax.simple.reduce
import java.util.concurrent.TimeUnit
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Записать в состояние оставшееся время в формате мм:сс
 */
suspend fun BaseOtpConfirmationViewModel.countdownTimer(
    syntax: SimpleSyntax<OtpConfirmationState, *>,
    seconds: Long,
) {
    // Minutes wrap at 60, so 3725 seconds gives 02:05 and whole hours are dropped.
    val minutes = TimeUnit.SECONDS.toMinutes(seconds) % 60
    val remainingSeconds = TimeUnit.SECONDS.toSeconds(seconds) % 60
    val formattedDuration =
        String.format("%02d:%02d", minutes, remainingSeconds)

    syntax.reduce(TimerTextReducer(this, formattedDuration))
}
