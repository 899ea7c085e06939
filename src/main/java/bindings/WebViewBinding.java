/*
 * View binding for a screen with a toolbar, a WebView and a progress card under a ConstraintLayout
 * root. All four are fixed in the constructor, and getRoot returns the root.
 */
package bindings;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding4.CardProgressBinding;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * progress is the binding of an included progress layout rather than a single view.
   */
  @NonNull
  public final CardProgressBinding progress;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  public WebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardProgressBinding progress, @NonNull MaterialToolbar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progress = progress;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
