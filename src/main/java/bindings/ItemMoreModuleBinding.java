/*
 * Keeps the row's ConstraintLayout root and its four child views as final fields set once by the
 * constructor, and returns that root from getRoot as a View.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_more_module, one row of the More page: icon, title, subtitle and the error
 * mark. MoreModuleViewFactory builds it.
 */
public final class ItemMoreModuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public ItemMoreModuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView errorIcon,
      @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
