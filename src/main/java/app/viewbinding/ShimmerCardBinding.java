/*
 * View binding whose root is a ShimmerFrameLayout, with an int variant stored beside it.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerCardBinding implements ViewBinding {
  public final int variant;

  @NonNull
  public final ShimmerFrameLayout rootView;

  public ShimmerCardBinding(@NonNull ShimmerFrameLayout rootView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    int variant = this.variant;
    // Returns the same shimmer layout for every variant.
    return rootView;
  }
}
