package editorstyle

import android.content.res.Resources
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import work.upstarts.editorjskit.models.Margins

/**
 * The style of the editor.js blocks the app shows (referral terms and other server texts): the
 * display kit's style object, which no registry serves, written once here from what the block
 * delegates (app/editor/blocks, app.binding6.EffectRetryAction's header case, the referral
 * paragraph) read. A value of 0 (or null) means "not set": the views keep their layout's look.
 * Margins are in dp.
 */
class SessionStore(
    @JvmField val margins: Margins = Margins(),
    @JvmField val dividerHeight: Int = 1,
    @JvmField val textSize: Int? = null,
    @JvmField val textColor: Int = 0,
    @JvmField val bulletColor: Int = 0,
    @JvmField val bulletDrawable: Int = 0,
    @JvmField val imageBackground: Int = 0,
    @JvmField val columnBackground: Int = 0,
    @JvmField val headerTypefaces: HashMap<Int, Typeface> = HashMap(),
    @JvmField val headerTextStyles: HashMap<Int, Int> = HashMap(),
    @JvmField val headerTextColors: HashMap<Int, Int> = HashMap(),
) {

    /** A paragraph's text size and colour, where set. */
    fun applyStyle(view: View) {
        if (view !is TextView) return
        textSize?.let { view.textSize = it.toFloat() }
        if (textColor != 0) view.setTextColor(textColor)
    }

    companion object {
        /** Header text sizes (sp) for levels 1..6. */
        @JvmField
        val HEADER_SIZES = floatArrayOf(24f, 20f, 18f, 16f, 14f, 12f)

        /** The space above a header (dp) for levels 1..6 where no header margin is set. */
        @JvmField
        val HEADER_TOP_MARGINS = intArrayOf(24, 20, 16, 12, 8, 8)

        private fun px(dp: Int) = (dp * Resources.getSystem().displayMetrics.density).toInt()

        /** The margin as the view's padding. */
        @JvmStatic
        fun applyMargin(view: View, margin: Margins.MarginData) {
            view.setPadding(px(margin.start), px(margin.top), px(margin.end), px(margin.bottom))
        }

        @JvmStatic
        fun applyMargins(view: View, margin: Margins.MarginData) = applyMargin(view, margin)

        /** The margin as the view's layout margins. */
        @JvmStatic
        fun applyLayoutMargin(view: View, margin: Margins.MarginData) {
            val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            params.setMargins(px(margin.start), px(margin.top), px(margin.end), px(margin.bottom))
            view.layoutParams = params
        }
    }
}
