package theme

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/** The colour that this context's theme gives [attr] (getColorFromAttr, read from the context). */
@ColorInt
fun Context.getColorFromAttr(@AttrRes attr: Int): Int = getColorFromAttr(this, attr)
