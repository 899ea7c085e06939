package ui

import android.content.Context
import android.graphics.drawable.InsetDrawable
import androidx.core.content.ContextCompat
import app.ui.decoration.DividerDecoration
import taxi.caspiy.R

/** Builds a list's divider decoration, the default divider inset from the start by [insetDp] (16 dp on the topics list). */
class DividerItemDecorationFactory(val insetDp: Int) {
    fun create(context: Context, itemsProvider: () -> List<*>, shouldDecorate: (List<*>, Int) -> Boolean): DividerDecoration {
        val divider = requireNotNull(ContextCompat.getDrawable(context, R.drawable.divider_default))
        val inset = (insetDp * context.resources.displayMetrics.density).toInt()
        return DividerDecoration(InsetDrawable(divider, inset, 0, 0, 0), itemsProvider, shouldDecorate)
    }
}
