/*
 * Inflates the system banner layout and looks up its five child views by id, then returns the
 * banners subclass, so both sets of names point at the same views. Each lookup runs only if the
 * one before it succeeded; the first id that is not found ends the chain, and the exception names
 * that id. The fields are public finals set once in the constructor, and getRoot returns the root
 * layout.
 */
package bannerviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import taxi.caspiy.R;

/**
 * The system banner row's views (layout item_system_banner), as the banner's bind block
 * (adapter.delegates.approval.BindingDelegate 3) reads them. banners.SystemBannerBinding is the same
 * binding under the names its click set-up (app.chat.ui.ItemBinder 2) reads; the row is built as that one.
 */
public class SystemBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton faqButton;

  /**
   * The constructor only stores references; inflate is the path that makes sure each view was
   * actually found in the layout before it gets here.
   */
  public SystemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView titleView, @NonNull TextView descriptionView,
      @NonNull MaterialButton confirmButton, @NonNull MaterialButton faqButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.confirmButton = confirmButton;
    this.faqButton = faqButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates item_system_banner into [parent] (not attached) and looks its views up. */
  @NonNull
  public static banners.SystemBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // parent is passed only so that the layout's own layout params are resolved against it; the
    // row comes back unattached, for the caller to add.
    View root = inflater.inflate(R.layout.item_system_banner, parent, false);
    // id is reassigned before each lookup, so whichever view is missing, id still holds that
    // view's id when the throw below reads it. For example, if the title is found but the
    // description is not, id is R.id.tv_system_banner_description and the message names that
    // resource.
    int id = R.id.iv_system_banner_icon;
    ImageView icon = ViewBindings.findChildViewById(root, id);
    if (icon != null) {
      id = R.id.tv_system_banner_title;
      TextView titleView = ViewBindings.findChildViewById(root, id);
      if (titleView != null) {
        id = R.id.tv_system_banner_description;
        TextView descriptionView = ViewBindings.findChildViewById(root, id);
        if (descriptionView != null) {
          id = R.id.btn_system_banner_confirm;
          MaterialButton confirmButton = ViewBindings.findChildViewById(root, id);
          if (confirmButton != null) {
            id = R.id.btn_system_banner_faq;
            MaterialButton faqButton = ViewBindings.findChildViewById(root, id);
            if (faqButton != null) {
              // The cast only holds if the layout's top element is a ConstraintLayout; any other
              // root view throws ClassCastException here.
              return new banners.SystemBannerBinding((ConstraintLayout) root, icon, titleView,
                  descriptionView, confirmButton, faqButton);
            }
          }
        }
      }
    }
    // This is reached when any one of the lookups returns null; getResourceName gives the full
    // resource name, which is appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
