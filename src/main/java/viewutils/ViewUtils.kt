package viewutils

import android.content.Context
import android.text.Spannable
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import editorstyle.SessionStore
import work.upstarts.editorjskit.environment.ThemedUrlSpan

/** Inflates [layout] with this group as the parent, not attached (the editor.js block delegates). */
fun ViewGroup.inflate(@LayoutRes layout: Int): View =
    LayoutInflater.from(context).inflate(layout, this, false)

/**
 * Styles an editor.js block's text: each link keeps its address and tap, and is drawn in the
 * link colour without an underline ([ThemedUrlSpan]).
 */
fun styleSpannable(text: Spannable, style: SessionStore?, context: Context) {
    if (style == null) return
    for (link in text.getSpans(0, text.length, URLSpan::class.java)) {
        text.setSpan(ThemedUrlSpan(style, context), text.getSpanStart(link), text.getSpanEnd(link), text.getSpanFlags(link))
    }
}
