/*
 * Builds a popup whose content is a single horizontal LinearLayout, created in init, into which
 * showLabel adds text items lazily, one per view id. Later calls with an id already present reuse
 * that TextView and only refresh its text and visibility, so items stay in the order they were
 * first created. Each new item sends its clicks to a ClickHandler built with this popup.
 */
package app.ui.editcard

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import ui.acquiring.clicks.ClickHandler
import taxi.caspiy.R

class ActionPopupWindow(val context: Context) : PopupWindow() {

    var selectedIndex: Int = 0
    var listener: ConfirmationStep? = null
    var itemCount: Int = 0
    val screenWidth: Int

    // Показывает или скрывает пункт с id viewId, создавая его при первом обращении
    fun showLabel(textId: Int, viewId: Int, show: Boolean) {
        // Relies on init having set contentView to the LinearLayout; any other content view throws
        // ClassCastException here.
        val layout = contentView as LinearLayout
        var textView = layout.findViewById<TextView?>(viewId)
        if (textView != null) {
            val context = textView.context
            textView.text = context.resources.getString(textId)
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden item takes no room in the row.
            textView.visibility = if (show) 0 else 8
        } else {
            val attr = context.obtainStyledAttributes(
                intArrayOf(R.attr.selectableItemBackground)
            )
            // Yields 0 when the theme lacks the attribute; the TypedArray is recycled right after
            // this read.
            val backgroundAttr = attr.getResourceId(0, 0)
            attr.recycle()

            textView = TextView(context).apply {
                id = viewId
                text = context.resources.getString(textId)
                layoutParams = ViewGroup.LayoutParams(-2, -2)
                visibility = if (show) 0 else 8
                val padding = com.bumptech.glide.c_2.n(context, 10).toInt()
                setPadding(padding, padding, padding, padding)
                setTextColor(Color.BLACK)
                setTypeface(typeface, 1)
                setBackgroundResource(backgroundAttr)
                setOnClickListener(ClickHandler(8, this@ActionPopupWindow))
            }
            layout.addView(textView)
        }
    }

    init {
        width = -2
        height = -2

        val windowService = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowService.defaultDisplay
        val point = Point()
        display.getSize(point)
        screenWidth = point.x

        setBackgroundDrawable(ContextCompat.getDrawable(context, android.R.drawable.editbox_background))

        val layout = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(-2, -2)
            orientation = LinearLayout.HORIZONTAL
        }
        contentView = layout
    }
}
