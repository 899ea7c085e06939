package appserver

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** A lifecycle owner held RESUMED, for observing the view models' states and side effects. */
class ResumedOwner : LifecycleOwner {
    override val lifecycle: Lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
}

/** Runs the main looper (the view models' scope) until [done] or five seconds, the server answering on its own threads. */
fun idleUntil(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(5)
    }
}
