package theme

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/** Resolves a theme colour attribute for list items (see [getColorFromAttr]). */
object ColorResolver {
    @ColorInt
    @JvmStatic
    fun resolveColor(context: Context, @AttrRes attr: Int): Int = getColorFromAttr(context, attr)
}
