/*
 * View binding that looks up a progress button, a second button, an icon, a title, a subtitle and
 * a nested progress card under one root, and fails fast if any of them is absent. bind finds all
 * six children first, then checks them in a fixed order and throws for the first one missing. Only
 * when all six are present does it cast the root to ConstraintLayout and bind the nested card from
 * the vp_binding child.
 */
package ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding4.CardProgressBinding;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.core.view.FilledProgressButton;

import taxi.caspiy.R;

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

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Binds fragment_self_employment (TalbeNexFragment): the status icon, title and detail, the main
   * and change-status buttons and the progress card; a missing view fails with its id's name.
   */
  public static ProgressScreenBinding bind(View rootView) {
    int id;
    // All six lookups run first, and the chain below reports only the first missing view, checked
    // in this same order.
    FilledProgressButton progressButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_action);
    AppCompatButton button = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btnChangeStatus);
    AppCompatImageView imageView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivIcon);
    AppCompatTextView titleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    AppCompatTextView subtitleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvSubtitle);
    View content = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.vp_binding);
    if (progressButton == null) {
      id = R.id.btn_action;
    } else if (button == null) {
      id = R.id.btnChangeStatus;
    } else if (imageView == null) {
      id = R.id.ivIcon;
    } else if (titleView == null) {
      id = R.id.tvTitle;
    } else if (subtitleView == null) {
      id = R.id.tvSubtitle;
    } else if (content == null) {
      id = R.id.vp_binding;
    } else {
      // The cast assumes the root is a ConstraintLayout, and the nested card gets its own bind
      // call on the vp_binding view.
      return new ProgressScreenBinding((ConstraintLayout) rootView, progressButton, button, imageView,
          titleView, subtitleView, CardProgressBinding.bind(content));
    }
    // Example: with both buttons and the icon present but the title absent, the message ends with
    // the resource name of R.id.tvTitle, in the form package:id/tvTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
