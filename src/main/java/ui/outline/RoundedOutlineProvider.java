/*
 * Builds a rounded-rectangle outline for a view from its background's bounds. The bounds are
 * shrunk around their centre by width and height fractions, shifted by fixed offsets, and rounded
 * with a fixed radius. A single Rect is reused for every call.
 */
package ui.outline;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    /**
     * Scratch rect reused across getOutline calls. If the view has no background, the previous
     * call's adjusted rect is shifted and used again.
     */
    public final Rect bounds;
    public final float heightFraction;
    public final int offsetX;
    public final int offsetY;
    public final float radius;
    public final float widthFraction;

    // Bits set in defaults select the default value for the matching argument.
    public RoundedOutlineProvider(float radius, float heightFraction, int offsetY, int defaults) {
        // For example, defaults = 5 sets bits 1 and 4, giving radius 0 and heightFraction 1, while
        // offsetY is still taken from its argument. widthFraction and offsetX are fixed at 1 and 0
        // whatever the arguments are.
        float resolvedRadius = (defaults & 1) != 0 ? 0.0f : radius;
        float resolvedWidthFraction = 1.0f;
        float resolvedHeightFraction = (defaults & 4) != 0 ? 1.0f : heightFraction;
        int resolvedOffsetY = (defaults & 16) != 0 ? 0 : offsetY;
        this.radius = resolvedRadius;
        this.widthFraction = resolvedWidthFraction;
        this.heightFraction = resolvedHeightFraction;
        this.offsetX = 0;
        this.offsetY = resolvedOffsetY;
        this.bounds = new Rect();
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        Rect rect = this.bounds;
        Drawable background = view != null ? view.getBackground() : null;
        if (background != null) {
            background.copyBounds(rect);
        }
        Intrinsics.checkNotNullParameter(rect, "<this>");
        float width = rect.width() * this.widthFraction;
        float height = rect.height() * this.heightFraction;
        float horizontalInset = (rect.width() - width) / 2.0f;
        // The inset is half the removed size, so the shape stays centred. With bounds (0,0,100,40)
        // and heightFraction 0.5, the height is 20 and the inset is 10, giving (0,10,100,30)
        // before the offset is applied.
        float verticalInset = (rect.height() - height) / 2.0f;
        float left = rect.left;
        float top = rect.top;
        // The int casts truncate each edge toward zero, so fractional insets can shift edges by
        // less than one pixel.
        rect.set((int) (left + horizontalInset), (int) (top + verticalInset), (int) (rect.right - horizontalInset), (int) (rect.bottom - verticalInset));
        // offsetY moves the finished rect down for positive values and up for negative ones, after
        // the centring has been applied.
        rect.offset(this.offsetX, this.offsetY);
        if (outline != null) {
            outline.setRoundRect(rect, this.radius);
        }
    }
}
