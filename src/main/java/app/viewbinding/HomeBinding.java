/*
 * Binds the home screen layout: bind looks up the company chooser include, the toolbar shimmer
 * include with its three child views, the list and the swipe-refresh layout, and returns a
 * HomeBinding holding them. Lookups run in a fixed order and stop at the first missing view, which
 * is reported in a NullPointerException with its resource name. The shimmer include is bound in
 * place into a MultiLayoutBinding, while the company chooser include is passed to
 * CompanyChooserBinding.bind.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.binding4.CompanyChooserBinding;
import app.binding4.MultiLayoutBinding;

import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

public final class HomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CompanyChooserBinding companyChooserToolbar;

  @NonNull
  public final MultiLayoutBinding homeToolbarShimmer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public HomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompanyChooserBinding companyChooserToolbar,
      @NonNull MultiLayoutBinding homeToolbarShimmer, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.companyChooserToolbar = companyChooserToolbar;
    this.homeToolbarShimmer = homeToolbarShimmer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // The root is cast up front, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any lookup.
    ConstraintLayout rootView_ = (ConstraintLayout) rootView;
    // id always names the top-level view being looked for, so a failure in the root-level chain is
    // reported by that id after leaving the labelled block.
    int id = R.id.layout_home_company_chooser_toolbar;
    // Breaking out of this block, or falling through its end, leads to the root-level error below.
    missingId: {
      View layoutHomeCompanyChooserToolbar = ViewBindings.findChildViewById(rootView, R.id.layout_home_company_chooser_toolbar);
      if (layoutHomeCompanyChooserToolbar != null) {
        // Looking up the include's own children is left to CompanyChooserBinding.bind.
        CompanyChooserBinding companyChooserToolbar = CompanyChooserBinding.bind(layoutHomeCompanyChooserToolbar);
        id = R.id.layout_home_toolbar_shimmer;
        View layoutHomeToolbarShimmer = ViewBindings.findChildViewById(rootView, R.id.layout_home_toolbar_shimmer);
        if (layoutHomeToolbarShimmer != null) {
          // Tracks the child being looked for inside the shimmer include, separately from id, so a
          // missing child is named instead of the include.
          int layoutHomeToolbarShimmer_id = R.id.cv_home_toolbar_shimmer_subtitle;
          CardView cvHomeToolbarShimmerSubtitle = (CardView) ViewBindings.findChildViewById(layoutHomeToolbarShimmer, R.id.cv_home_toolbar_shimmer_subtitle);
          if (cvHomeToolbarShimmerSubtitle != null) {
            layoutHomeToolbarShimmer_id = R.id.cv_home_toolbar_shimmer_title;
            CardView cvHomeToolbarShimmerTitle = (CardView) ViewBindings.findChildViewById(layoutHomeToolbarShimmer, R.id.cv_home_toolbar_shimmer_title);
            if (cvHomeToolbarShimmerTitle != null) {
              layoutHomeToolbarShimmer_id = R.id.iv_home_toolbar_shimmer_company_icon;
              ShapeableImageView ivHomeToolbarShimmerCompanyIcon = (ShapeableImageView) ViewBindings.findChildViewById(layoutHomeToolbarShimmer, R.id.iv_home_toolbar_shimmer_company_icon);
              if (ivHomeToolbarShimmerCompanyIcon != null) {
                // The include's root is cast to ShimmerFrameLayout; its children were checked in
                // the order subtitle, title, icon.
                MultiLayoutBinding homeToolbarShimmer = new MultiLayoutBinding((ShimmerFrameLayout) layoutHomeToolbarShimmer,
                    cvHomeToolbarShimmerSubtitle, cvHomeToolbarShimmerTitle, ivHomeToolbarShimmerCompanyIcon);
                id = R.id.rv_home;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_home);
                if (recyclerView != null) {
                  id = R.id.srl_home;
                  SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.srl_home);
                  if (swipeRefreshLayout != null) {
                    return new HomeBinding(rootView_, companyChooserToolbar,
                        homeToolbarShimmer, recyclerView, swipeRefreshLayout);
                  }
                }
                // Reached when the list or swipe-refresh view is missing; id then holds
                // R.id.rv_home or R.id.srl_home, and the jump skips the shimmer-child error.
                break missingId;
              }
            }
          }
          // A view missing inside the included shimmer layout is reported with that layout's id
          String missingId = layoutHomeToolbarShimmer.getResources().getResourceName(layoutHomeToolbarShimmer_id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
      }
    }
    // Example: with no R.id.layout_home_toolbar_shimmer child, id still holds that value and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
