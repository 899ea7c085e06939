/*
 * A text span that draws its text in the link_color resource colour with no underline, although it
 * extends UnderlineSpan.
 */
package work.upstarts.editorjskit.environment

import android.content.Context
import android.text.TextPaint
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import taxi.caspiy.R
import editorstyle.SessionStore

class ThemedUrlSpan(
    sessionStore: SessionStore,
    private val context: Context,
) : UnderlineSpan() {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.apply {
            // super is not called, so this assignment decides that no underline is drawn.
            isUnderlineText = false
            color = ContextCompat.getColor(context, R.color.link_color)
        }
    }
}
