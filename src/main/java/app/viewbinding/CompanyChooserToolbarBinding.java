/*
 * View binding that holds direct references to a card-rooted toolbar layout's button, icon and
 * three text views, so callers skip repeated view lookups; getRoot returns the card itself.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class CompanyChooserToolbarBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView detailView;

  /**
   * Only stores the views given and checks nothing, so the caller must pass views taken from the
   * same inflated layout.
   */
  public CompanyChooserToolbarBinding(@NonNull CardView rootView, @NonNull MaterialButton button,
      @NonNull ImageView icon, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull TextView detailView) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
