package shadow

import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A card's rounded background: its corner radius and shadow size, and the two card flags it was
 * laid out with. updateBounds insets the drawn rect by the shadow's offsets when the card keeps
 * compat padding (the same offsets PhotoApproveRequestKey.updatePadding gives the card).
 */
abstract class RoundRectDrawable : Drawable() {
    var radius = 0f
    var shadowSize = 0f
    var useCompatPadding = false
    var preventCornerOverlap = false
    val boundsF = RectF()

    open fun updateBounds(bounds: Rect?) {
        val b = bounds ?: getBounds()
        boundsF.set(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), b.bottom.toFloat())
        if (useCompatPadding) {
            boundsF.inset(
                ShadowDrawable.getOffset(radius, shadowSize, preventCornerOverlap),
                ShadowDrawable.getScaledOffset(radius, shadowSize, preventCornerOverlap)
            )
        }
    }
}
