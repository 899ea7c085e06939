package otp

import timer.countDown

/**
 * Запускает обратный отсчёт с 59 секунд
 */
suspend fun BaseOtpConfirmationViewModel.delayedTimeout() {
    // Each tick goes to onTimerTick and the end to onTimerFinished, both on this view model.
    countDown(59L, onTick = this::onTimerTick, onFinish = this::onTimerFinished)
}
