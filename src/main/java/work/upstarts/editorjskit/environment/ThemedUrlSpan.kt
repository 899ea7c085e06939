package work.upstarts.editorjskit.environment

import android.content.Context
import android.text.TextPaint
import android.text.style.UnderlineSpan
import d1.b_2
import taxi.caspiy.R
import yc0.SessionStore

class ThemedUrlSpan(
    sessionStore: SessionStore,
    private val context: Context,
) : UnderlineSpan() {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.apply {
            // Drops the underline UnderlineSpan would draw; only the color marks the link.
            isUnderlineText = false
            color = b_2.a(context, R.color.link_color)
        }
    }
}
