/*
 * An abstract Drawable that forwards drawing, sizing, state, level, alpha, filter, tint and
 * hotspot calls to one wrapped child. It also acts as the child's callback, so the child's
 * invalidate and schedule requests come back out as the wrapper's own. Only draw, the intrinsic
 * sizes, the hotspot setters and setVisible are left open for subclasses to override.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public abstract class DrawableWrapper
        extends Drawable
        implements Drawable.Callback {
    /**
     * Assigning this field directly skips the callback swap done in the constructor, so the new
     * child's redraw requests would not reach this wrapper.
     */
    public Drawable drawable;

    /**
     * Pass a non-null drawable: the constructor accepts null, but most methods below use the field
     * without a check.
     */
    public DrawableWrapper(Drawable drawable) {
        Drawable drawable2 = this.drawable;
        if (drawable2 != null) {
            drawable2.setCallback(null);
        }
        this.drawable = drawable;
        // Becoming the child's callback sends its requests through invalidateDrawable,
        // scheduleDrawable and unscheduleDrawable below.
        if (drawable != null) {
            drawable.setCallback(this);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The child is painted with no canvas translation, so it relies on onBoundsChange keeping
        // its bounds equal to the wrapper's.
        this.drawable.draw(canvas);
    }

    @Override
    public final int getChangingConfigurations() {
        return this.drawable.getChangingConfigurations();
    }

    @Override
    public final Drawable getCurrent() {
        return this.drawable.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public final int getMinimumHeight() {
        return this.drawable.getMinimumHeight();
    }

    @Override
    public final int getMinimumWidth() {
        return this.drawable.getMinimumWidth();
    }

    @Override
    public final int getOpacity() {
        return this.drawable.getOpacity();
    }

    @Override
    public final boolean getPadding(Rect rect) {
        return this.drawable.getPadding(rect);
    }

    @Override
    public final int[] getState() {
        return this.drawable.getState();
    }

    @Override
    public final Region getTransparentRegion() {
        return this.drawable.getTransparentRegion();
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        // The requesting drawable is ignored, and the whole wrapper is invalidated through its own
        // callback.
        this.invalidateSelf();
    }

    @Override
    public final boolean isAutoMirrored() {
        return this.drawable.isAutoMirrored();
    }

    @Override
    public final boolean isStateful() {
        return this.drawable.isStateful();
    }

    @Override
    public final void jumpToCurrentState() {
        this.drawable.jumpToCurrentState();
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        // This keeps the child's bounds in step with every setBounds call made on the wrapper.
        this.drawable.setBounds(rect);
    }

    @Override
    public final boolean onLevelChange(int n) {
        // Returns the child's answer, so a redraw is triggered only when the child's look depends
        // on the level.
        return this.drawable.setLevel(n);
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long l) {
        // The runnable is re-posted through the wrapper's own callback, so the host that holds the
        // wrapper runs the child's animation frames.
        this.scheduleSelf(runnable, l);
    }

    @Override
    public final void setAlpha(int n) {
        this.drawable.setAlpha(n);
    }

    @Override
    public final void setAutoMirrored(boolean bl) {
        this.drawable.setAutoMirrored(bl);
    }

    @Override
    public final void setChangingConfigurations(int n) {
        this.drawable.setChangingConfigurations(n);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }

    @Override
    public final void setDither(boolean bl) {
        this.drawable.setDither(bl);
    }

    @Override
    public final void setFilterBitmap(boolean bl) {
        this.drawable.setFilterBitmap(bl);
    }

    @Override
    public void setHotspot(float f, float f2) {
        DrawableCompat.setHotspot(this.drawable, f, f2);
    }

    @Override
    public void setHotspotBounds(int n, int n2, int n3, int n4) {
        DrawableCompat.setHotspotBounds(this.drawable, n, n2, n3, n4);
    }

    @Override
    public final void setTint(int n) {
        // Goes through DrawableCompat, which applies tint in a way that also works on older
        // platform levels.
        DrawableCompat.setTint(this.drawable, n);
    }

    @Override
    public final void setTintList(ColorStateList colorStateList) {
        DrawableCompat.setTintList(this.drawable, colorStateList);
    }

    @Override
    public final void setTintMode(PorterDuff.Mode mode) {
        DrawableCompat.setTintMode(this.drawable, mode);
    }

    @Override
    public boolean setVisible(boolean bl, boolean bl2) {
        return super.setVisible(bl, bl2) || this.drawable.setVisible(bl, bl2);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        // Mirrors scheduleDrawable, so a runnable posted through the wrapper is removed through it
        // as well.
        this.unscheduleSelf(runnable);
    }
}
