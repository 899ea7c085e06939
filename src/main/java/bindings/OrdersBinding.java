/*
 * View binding for a screen with a toolbar, a swipe-to-refresh list, an empty-state text and a
 * progress card. Each view is held in a final field set once in the constructor, and getRoot
 * returns the ConstraintLayout root wherever a ViewBinding root is expected.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding4.CardProgressBinding;

public final class OrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * progress is itself a binding for an included layout rather than a plain view.
   */
  @NonNull
  public final CardProgressBinding progress;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView emptyText;

  public OrdersBinding(@NonNull ConstraintLayout rootView, @NonNull CardProgressBinding progress,
      @NonNull RecyclerView list, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolbar, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.progress = progress;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
