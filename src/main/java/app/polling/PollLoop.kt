package app.polling

import com.bumptech.glide.d_2

// Waits a second after every tick except the last one.
suspend fun PollLoop(tick: Long, count: Long) {
   // No delay follows the final tick: with count 3, pauses come only after ticks 0 and 1.
   if (tick != count - 1L) {
      d_2.H(1000L);
   }

}
