/*
 * Suspends coroutines until the next display frame and resumes them with that frame's time from
 * the Choreographer. The Choreographer is fetched once by dispatchFrame and kept in a volatile
 * field, so later awaitFrame calls post their frame callback straight to it. Until that field is
 * set, awaitFrame sends the request to the main thread, so the cached instance is the main
 * thread's. It also builds Handlers marked asynchronous for a given looper.
 */
package frame.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

object FrameDispatcher {
    @Volatile
    private var choreographer: Choreographer? = null
    const val MODE = 0

    init {
        // Built eagerly for the main looper; a failure is ignored
        runCatching { MainHandlerDispatcher(createHandler(Looper.getMainLooper())) }.getOrNull()
    }

    fun dispatchFrame(cancellable: CancellableContinuation<Long>) {
        // Choreographer.getInstance returns the calling thread's instance, and that thread needs a
        // looper, so callers run this on the main thread.
        val choreographer = choreographer ?: Choreographer.getInstance().also {
            choreographer = it
        }
        choreographer.postFrameCallback { time ->
            cancellable.resume(time)
        }
    }

    // Uses the asynchronous Handler variant via reflection, falling back to a plain Handler
    fun createHandler(looper : Looper): Handler{
        val handler = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            // On API 28 and up, createAsync is called through reflection, and any reflection
            // failure here propagates to the caller.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            } catch (throwable: NoSuchMethodException) {
                return Handler(looper)
            }

            // Passing true as the last argument marks the Handler asynchronous.
            constructor.newInstance(looper, null, true) as Handler
        }

        return handler
    }
    suspend fun awaitFrame(): Long {
        val choreographer = this.choreographer
        if (choreographer != null)
            return suspendCancellableCoroutine { k ->
                choreographer.postFrameCallback { time -> k.resume(time) }
            }

        // When no Choreographer is cached yet, the request moves to the main thread unless it is
        // already there.
        return suspendCancellableCoroutine { k ->
            if (Looper.myLooper() == Looper.getMainLooper()){
                dispatchFrame(k)
            } else {
                Dispatchers.Main.dispatch(k.context, Runnable { dispatchFrame(k) })
            }
        }
    }
}
