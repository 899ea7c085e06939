/*
 * View binding for a ConstraintLayout holding a plain icon image and a shaped avatar image; it
 * only stores the three views passed to its constructor and returns the layout as root.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class IconAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ShapeableImageView avatarView;

  /**
   * Performs no lookups or checks, so the views must already come from the same inflated layout.
   */
  public IconAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull ShapeableImageView avatarView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.avatarView = avatarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
