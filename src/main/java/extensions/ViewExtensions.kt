package extensions

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.ViewExtensions

/** Runs [action] on each tap of the view. */
infix fun View.onClick(action: () -> Unit) = ViewExtensions.setOnClick(this, action)

/**
 * Tells [listener] each time the soft keyboard opens (true) or closes (false) over [activity]'s
 * content, while [lifecycleOwner] lives: the keyboard counts as open when it hides more than a
 * quarter of the content's height.
 */
fun setKeyboardVisibilityListener(activity: Activity, lifecycleOwner: LifecycleOwner, listener: (Boolean) -> Unit) {
    val content = activity.findViewById<View>(android.R.id.content)
    var wasOpen = false
    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect().also { content.getWindowVisibleDisplayFrame(it) }
        val isOpen = content.rootView.height - visible.height() > content.rootView.height / 4
        if (isOpen != wasOpen) {
            wasOpen = isOpen
            listener(isOpen)
        }
    }
    content.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            content.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
    })
}
