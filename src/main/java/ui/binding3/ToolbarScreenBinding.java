/*
 * View binding that holds a ConstraintLayout root, a FilledProgressButton and a Toolbar. It only
 * stores the views passed to its constructor, and getRoot returns the root layout.
 */
package ui.binding3;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.core.view.FilledProgressButton;

public final class ToolbarScreenBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FilledProgressButton progressButton;

  public final Toolbar toolbar;

  public ToolbarScreenBinding(ConstraintLayout rootView, FilledProgressButton progressButton,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.progressButton = progressButton;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
