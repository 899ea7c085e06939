package appserver

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

/** The texts of [view] and of the text views under it, depth first. */
fun texts(view: View?): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** As [texts], of the text views that are shown only. */
fun shownTexts(view: View?): List<String> = when (view) {
    is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
    is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** [bundle] written to a parcel and read back with [loader], as Android keeps a screen's arguments or a result across processes. */
fun parcelled(bundle: Bundle, loader: ClassLoader?): Bundle {
    val parcel = Parcel.obtain()
    parcel.writeBundle(bundle)
    parcel.setDataPosition(0)
    return parcel.readBundle(loader)!!.also { parcel.recycle() }
}
