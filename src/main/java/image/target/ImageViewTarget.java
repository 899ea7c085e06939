/*
 * Shows a drawable in one ImageView and keeps any animation in it in step with a lifecycle.
 * onResourceReady and setDrawable swap the image, while onStart and onStop flip isStarted. Both
 * paths end in updateAnimationState, which starts or stops whatever drawable is currently in the
 * view. Equality and hash go by the wrapped view alone.
 */
package image.target;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ImageViewTarget implements ImageTarget, DefaultLifecycleObserver, DrawableTarget {
    public final ImageView view;
    /**
     * False until onStart runs, so a drawable set before then stays stopped.
     */
    public boolean isStarted;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    public final void onResourceReady(Drawable result) {
        Intrinsics.checkNotNullParameter(result, "result");
        setDrawable(result);
    }

    public final void setDrawable(Drawable drawable) {
        ImageView imageView = view;
        Drawable drawable2 = imageView.getDrawable();
        // The outgoing drawable is stopped before it is replaced, so it does not keep animating
        // after it leaves the view.
        Animatable animatable = drawable2 instanceof Animatable ? (Animatable) drawable2 : null;
        if (animatable != null) {
            animatable.stop();
        }
        imageView.setImageDrawable(drawable);
        // The drawable is read back from the view, so the new one starts only if the lifecycle is
        // already started.
        updateAnimationState();
    }

    // Runs the current drawable's animation only while the lifecycle is started.
    public final void updateAnimationState() {
        Drawable drawable = view.getDrawable();
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatable == null) {
            return;
        }
        if (isStarted) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Two targets wrapping the same ImageView compare equal, which matches hashCode below.
        if (object instanceof ImageViewTarget && Intrinsics.areEqual(this.view, ((ImageViewTarget) object).view)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.view.hashCode();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        isStarted = true;
        updateAnimationState();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        isStarted = false;
        updateAnimationState();
    }

    @Override
    public final String toString() {
        return "ImageViewTarget(view=" + this.view + ")";
    }
}
