/*
 * Lays out a chat bubble from two children, a text view and an info container. onMeasure decides
 * whether the info container fits beside the text's last line or must go beneath it. onLayout then
 * pins the text to the top-left padding corner and the container to the bottom-right one.
 * onMeasure stores the container's size, margins included, in infoContainerWidth and
 * infoContainerHeight, and onLayout reads those fields, so it relies on a measure pass having run
 * first. Both passes call the FrameLayout versions before doing their own sizing or placing.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.details.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import bf.LazyHolder
import app.ticketdetails.LayoutChildAccessor

class MessageLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    // Child views and their layout params are resolved lazily on first access
    private val messageTextViewLazy = LazyHolder(LayoutChildAccessor(this, 2))
    private val messageInfoContainerLazy = LazyHolder(LayoutChildAccessor(this, 0))
    private val messageTextViewParamsLazy = LazyHolder(LayoutChildAccessor(this, 3))
    private val messageInfoContainerParamsLazy = LazyHolder(LayoutChildAccessor(this, 1))

    /**
     * Set only in onMeasure, from the container's measured width plus its left and right margins,
     * and zero until the first measure pass; infoContainerHeight below is derived the same way
     * from height and vertical margins.
     */
    var infoContainerWidth = 0
        private set

    var infoContainerHeight = 0
        private set

    /**
     * Lets FrameLayout place the children first, then overrides both positions. Coordinates are
     * relative to this view, hence right - left and bottom - top rather than right and bottom.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The text keeps the size it already has, without its margins, and is anchored at the
        // top-left padding corner.
        messageTextView.layout(
            paddingLeft,
            paddingTop,
            paddingLeft + messageTextView.width,
            paddingTop + messageTextView.height
        )

        // The container's box ends at the bottom-right padding corner and spans the stored size,
        // so its margins widen the box it is given.
        messageInfoContainer.layout(
            right - left - paddingRight - infoContainerWidth,
            bottom - top - paddingBottom - infoContainerHeight,
            right - left - paddingRight,
            bottom - top - paddingBottom
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measures the children first so that their measured sizes and the text's line layout are
        // ready for the cases below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val specWidth = MeasureSpec.getSize(widthMeasureSpec)
        val specMode = MeasureSpec.getMode(widthMeasureSpec)
        // A zero or negative spec size leaves in place the sizes FrameLayout has just measured.
        if (specWidth <= 0) return

        val maxWidth = specWidth - paddingLeft - paddingRight

        val messageTextViewWidth =
            (messageTextView.measuredWidth + messageTextViewLayoutParams.leftMargin + messageTextViewLayoutParams.rightMargin)
        val messageTextViewHeight =
            (messageTextView.measuredHeight + messageTextViewLayoutParams.topMargin + messageTextViewLayoutParams.bottomMargin)
        infoContainerWidth =
            (messageInfoContainer.measuredWidth + messageInfoContainerLayoutParams.leftMargin + messageInfoContainerLayoutParams.rightMargin)
        infoContainerHeight =
            (messageInfoContainer.measuredHeight + messageInfoContainerLayoutParams.topMargin + messageInfoContainerLayoutParams.bottomMargin)

        val lines = messageTextView.lineCount
        // Width in pixels of the text's last line, which decides whether the container can share
        // that line; it is zero when the text has no lines.
        val lastSingleLineWidth = if (lines > 0) messageTextView.layout.getLineWidth(lines - 1) else 0f

        val widthMax: Int
        val heightMax: Int

        when {
            // 1 случай
            lines > 1 && (infoContainerWidth + lastSingleLineWidth) < messageTextView.measuredWidth -> {
                widthMax = messageTextViewWidth + paddingLeft + paddingRight
                heightMax = messageTextViewHeight + paddingTop + paddingBottom
            }

            // 4 случай
            lines > 1 && (lastSingleLineWidth + infoContainerWidth) >= maxWidth -> {
                widthMax = messageTextViewWidth + paddingLeft + paddingRight
                heightMax = messageTextViewHeight + infoContainerHeight + paddingTop + paddingBottom
            }

            // 2 случай
            lines == 1 && infoContainerWidth + messageTextViewWidth >= maxWidth -> {
                widthMax = messageTextView.measuredWidth + paddingLeft + paddingRight
                heightMax = messageTextViewHeight + infoContainerHeight + paddingTop + paddingBottom
            }

            // 3 случай
            else -> {
                widthMax = messageTextViewWidth + infoContainerWidth + paddingLeft + paddingRight
                heightMax = messageTextViewHeight + paddingTop + paddingBottom
            }
        }

        // Only the width honours an exact spec; the height is always the computed one.
        val width = if (specMode == MeasureSpec.EXACTLY) MeasureSpec.getSize(widthMeasureSpec) else widthMax
        val height = heightMax

        setMeasuredDimension(width, height)

        // Measures the children again against the final size, given as exact specs, which also
        // sets this view's measured size to width and height.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    private val messageTextView: TextView
        get() = messageTextViewLazy.value as TextView

    private val messageInfoContainer: View
        get() = messageInfoContainerLazy.value as View

    private val messageInfoContainerLayoutParams: LayoutParams
        get() = messageInfoContainerParamsLazy.value as LayoutParams

    private val messageTextViewLayoutParams: LayoutParams
        get() = messageTextViewParamsLazy.value as LayoutParams

    companion object {
        /** The bubble's info container (time, status), for app.ticketdetails.LayoutChildAccessor. */
        fun messageInfoContainerOf(layout: MessageLayout): View = layout.messageInfoContainer

        /** The bubble's text. */
        fun messageTextViewOf(layout: MessageLayout): TextView = layout.messageTextView
    }
}
