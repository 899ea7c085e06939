package ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding4.CardProgressBinding;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.core.view.FilledProgressButton;

/**
 * View binding for a progress screen: a filled progress button, a plain button, an image, a title,
 * a subtitle and an embedded progress card.
 */
public final class ProgressScreenBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FilledProgressButton progressButton;

  public final AppCompatButton button;

  public final AppCompatImageView imageView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final CardProgressBinding content;

  public ProgressScreenBinding(ConstraintLayout rootView, FilledProgressButton progressButton,
      AppCompatButton button, AppCompatImageView imageView, AppCompatTextView titleView,
      AppCompatTextView subtitleView, CardProgressBinding content) {
    this.rootView = rootView;
    this.progressButton = progressButton;
    this.button = button;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.content = content;
  }

  /**
   * Returns the root layout, so callers attach the whole screen and not any single child view.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

}
