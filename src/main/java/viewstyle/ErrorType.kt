package viewstyle

import android.content.Context
import android.content.res.ColorStateList
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.order.OrderBadgeItem
import ru.selvotec.core_utils.StringResourceResolver
import theme.getColorFromAttr

/** View styling helpers of list items: colours and the order badge. */
object ErrorType {
    @ColorInt
    @JvmStatic
    fun colorFor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    /** Shows [badge] on [view]: its text, the start icon, and the theme colours it names. */
    @JvmStatic
    fun applyBadge(view: TextView, badge: OrderBadgeItem) {
        val context = view.context
        view.text = StringResourceResolver.resolve(context, badge.text)
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(badge.icon, 0, 0, 0)
        view.backgroundTintList = ColorStateList.valueOf(getColorFromAttr(context, badge.backgroundColor))
        view.setTextColor(getColorFromAttr(context, badge.textColor))
    }
}
