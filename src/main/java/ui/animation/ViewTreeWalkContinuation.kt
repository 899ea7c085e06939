/*
 * Lazily yields a view, then every descendant of any ViewGroup beneath it, depth first in child
 * order.
 */
package ui.animation

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

fun View.getAllChildViewsRecursively(): Sequence<View> = sequence {
    yield(this@getAllChildViewsRecursively)
    if (this@getAllChildViewsRecursively is ViewGroup) {
        yieldAll(children.flatMap { childView -> childView.getAllChildViewsRecursively() })
    }
}
