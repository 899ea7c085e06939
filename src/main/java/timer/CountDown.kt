package timer

import kotlinx.coroutines.delay

/**
 * Counts down from [seconds] to 1, one call of [onTick] a second with the seconds left, then calls
 * [onFinish]. Cancelling the calling coroutine stops it between ticks.
 */
suspend fun countDown(seconds: Long, onTick: (Long) -> Any?, onFinish: () -> Any?) {
    for (left in seconds downTo 1) {
        onTick(left)
        delay(1000L)
    }
    onFinish()
}
