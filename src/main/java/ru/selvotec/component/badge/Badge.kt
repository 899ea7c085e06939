/*
 * A framed view that shows a single line of text in the subtitle view of an inflated title and
 * subtitle layout. The text is read once from the styled attributes during construction, and
 * setText can replace it later.
 */
package ru.selvotec.component.badge

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.titles.TitleSubtitleViewHolder
import app.theme3.ThemeAttributes

class Badge(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val binding = TitleSubtitleViewHolder.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    init {
        lateinit var attrsArray: TypedArray
        val text = try {
            attrsArray = context.obtainStyledAttributes(attrs, ThemeAttributes.attributeIds)
            // Index of the text attribute in the styleable array
            attrsArray.getString(25).orEmpty()
        } finally {
            attrsArray.recycle()
        }
        setText(text)
    }

    fun setText(text: CharSequence) {
        binding.subtitleView.text = text
    }
}
