package dimens

import android.content.Context
import androidx.annotation.DimenRes

/** The app's dimension helper under this name; only the member the sources call. */
object ErrorType {
    /** The dimension [res] in whole pixels of this [context]'s display. */
    @JvmStatic
    fun dimenToPx(context: Context, @DimenRes res: Int): Int = context.resources.getDimensionPixelSize(res)
}
