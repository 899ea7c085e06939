package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.core.view.children
import theme.getColorFromAttr

/** The view helpers that the orders map's tabs (app.actions.OrdersMapObserver) call. */
object ViewUtils {
    @JvmStatic
    fun getChildren(group: ViewGroup): List<View> = group.children.toList()

    @JvmStatic
    fun resolveColorAttr(context: Context, @AttrRes attr: Int): Int = getColorFromAttr(context, attr)
}
