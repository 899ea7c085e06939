package watchdog

import android.os.Handler
import android.os.Looper

/**
 * Watches the main thread from a daemon thread of its own: every [intervalMs] it posts a tick to
 * the main looper, and tells [listener] once when a tick has not run by the next check.
 */
class FreezeWatcher(private val intervalMs: Long = 5_000L) : Thread("FreezeWatcher") {

    /** Told of each freeze of the main thread. */
    fun interface Listener {
        fun onFreeze(error: FreezeError)
    }

    /** A freeze of the main thread, carrying that thread's stack at the time. */
    class FreezeError(stack: Array<StackTraceElement>) : Error("Main thread frozen") {
        init {
            stackTrace = stack
        }
    }

    var listener: Listener? = null

    @Volatile
    private var ticks = 0

    init {
        isDaemon = true
    }

    override fun run() {
        val mainHandler = Handler(Looper.getMainLooper())
        var reported = false
        while (!isInterrupted) {
            val before = ticks
            mainHandler.post { ticks++ }
            try {
                sleep(intervalMs)
            } catch (e: InterruptedException) {
                return
            }
            if (ticks == before) {
                if (!reported) {
                    reported = true
                    listener?.onFreeze(FreezeError(Looper.getMainLooper().thread.stackTrace))
                }
            } else {
                reported = false
            }
        }
    }
}
