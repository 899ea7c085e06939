/*
 * A Drawable.Callback that passes invalidate, schedule and unschedule requests on to a target
 * chosen by variant. With a nonzero variant, the target is a SelfScheduledDrawable and gets each
 * request as its own invalidateSelf, scheduleSelf or unscheduleSelf. With variant 0, the target is
 * a plain callback that may be null, and invalidation is dropped.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import graphics.SelfScheduledDrawable;

public final class DrawableCallbackForwarder
        implements Drawable.Callback {
    // 0 forwards to a plain callback, any other value to the drawable's own scheduling
    public final int variant;
    public final Object target;

    /**
     * Fixes variant at 1, so every request goes to the target drawable's own scheduling methods.
     */
    public DrawableCallbackForwarder(SelfScheduledDrawable target) {
        this.variant = 1;
        this.target = target;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        switch (this.variant) {
            case 0: {
                return;
            }
        }
        ((SelfScheduledDrawable) this.target).invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long l) {
        switch (this.variant) {
            case 0: {
                Drawable.Callback callback = (Drawable.Callback)this.target;
                // A null plain callback quietly drops the request.
                if (callback == null) return;
                callback.scheduleDrawable(drawable, runnable, l);
                return;
            }
        }
        ((SelfScheduledDrawable)this.target).scheduleSelf(runnable, l);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (this.variant) {
            case 0: {
                Drawable.Callback callback = (Drawable.Callback)this.target;
                if (callback == null) return;
                callback.unscheduleDrawable(drawable, runnable);
                return;
            }
        }
        ((SelfScheduledDrawable)this.target).unscheduleSelf(runnable);
    }
}
