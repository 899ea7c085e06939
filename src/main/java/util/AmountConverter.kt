package util

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.widget.TextView
import app.ui3.LinkClickableSpan
import cache.CachedValue
import coroutines.withDispatcher

/** Loads through a feature cache; sets message texts whose links go to a callback. */
object AmountConverter {

    /**
     * The value held in [cache], or what [load] answers mapped by [map] and kept there, when the
     * cache is empty or [forceRefresh] is set.
     */
    @JvmStatic
    suspend fun loadCached(cache: CachedValue, forceRefresh: Boolean, load: suspend () -> Any?, map: (Any?) -> Any?): Any? =
        withDispatcher(cache, forceRefresh) { map(load()) }

    /**
     * Shows [text] in [view] with its web links made tappable: a tap hands the link to
     * [onLinkClick] (the screen opens it) instead of the framework's URLSpan.
     */
    @JvmStatic
    fun setTextWithTransform(view: TextView, text: CharSequence?, onLinkClick: (String) -> Unit) {
        val spannable = SpannableString(text ?: "")
        Linkify.addLinks(spannable, Linkify.WEB_URLS)
        for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            spannable.setSpan(LinkClickableSpan(span, onLinkClick), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.text = spannable
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
