package app.polling

import kotlinx.coroutines.delay

// Waits a second after every tick except the last one.
suspend fun PollLoop(tick: Long, count: Long) {
   // No delay follows the final tick: with count 3, pauses come only after ticks 0 and 1.
   if (tick != count - 1L) {
      delay(1000L);
   }

}
