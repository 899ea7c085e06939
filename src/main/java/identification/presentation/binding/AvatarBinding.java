/*
 * Holds a frame container and two shaped image views from one inflated layout, and returns the
 * container as the binding's root.
 */
package identification.presentation.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class AvatarBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ShapeableImageView avatarImage;

    public final ShapeableImageView badgeImage;

    /**
     * Stores the caller's views as given, with no null checks.
     */
    public AvatarBinding(FrameLayout rootView,
            ShapeableImageView avatarImage,
            ShapeableImageView badgeImage) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
