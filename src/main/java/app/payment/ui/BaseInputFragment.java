/*
 * Base class for fragments that inflate the layout resource they are given and react to screen
 * errors. When the view is created, it shows or hides the activity's bottom navigation according
 * to isBottomNavigationVisible. Once the view exists, it starts an error observer in the view
 * lifecycle scope. showInputErrors marks field errors inside a view group and falls back to a red
 * snackbar when no field could take an error; an empty field list instead clears errors across the
 * activity content. findNavController prefers a nested navigation host over the fragment's own
 * controller.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import extensions.UiExtensions;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.resources.CoroutineLaunchers;

import androidx.navigation.fragment.NavHostFragment;

import ru.selvotec.core.view.error.ProcessInputResult;

import swipeview.SnackbarBuilder;
import swipeview.StoryProgressState;

import taxi.caspiy.R;

public abstract class BaseInputFragment extends Fragment {
   /**
    * Always true in this class; a subclass that needs a different answer can override
    * isBottomNavigationVisible, which is what onCreateView reads.
    */
   public final boolean showBottomNav;

   /**
    * Handing layoutRes to Fragment's constructor lets the default Fragment.onCreateView inflate
    * that layout, which the onCreateView below delegates to.
    */
   public BaseInputFragment(int layoutRes) {
      super(layoutRes);
      this.showBottomNav = true;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Runs before inflation and again on every view recreation, so each time this screen builds
      // its view it reapplies its own visibility choice.
      this.setBottomNavVisible(this.isBottomNavigationVisible());
      return super.onCreateView(inflater, container, savedInstanceState);
   }

   @Override
   public void onDestroyView() {
      // Runs the superclass method, then cleanup on the view if one still exists.
      super.onDestroyView();
      View view = this.getView();
      if (view != null) {
         com.bumptech.glide.d_2.b0(view);
      }

   }

   /**
    * Called again on every getBaseViewModel call; whether that returns the same instance or a new
    * one is up to the subclass.
    */
   public abstract ChannelViewModel createViewModel();

   /** The screen's view model under the name the toolbar click listeners read it by. */
   public final ChannelViewModel getBaseViewModel() {
      return createViewModel();
   }

   public NavController findNavController() {
      // A child fragment with id nav_host_fragment wins, so a screen that hosts its own graph
      // navigates inside it; otherwise NavHostFragment searches this fragment and its parents and
      // throws if no controller is found.
      Fragment navHost = this.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
      NavController navController;
      if (navHost != null) {
         navController = NavHostFragment.findNavController(navHost);
      } else {
         navController = NavHostFragment.findNavController(this);
      }

      return navController;
   }

   public boolean isBottomNavigationVisible() {
      return this.showBottomNav;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Observation is tied to the view's lifecycle scope, so it stops when that scope is
      // cancelled.
      CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), null, null, new InputFragmentErrorObserver(this, null), 3);
   }

   public void showInputErrors(ViewGroup viewGroup, String fallbackMessage, List fields) {
      Intrinsics.checkNotNullParameter(fields, "fields");
      Intrinsics.checkNotNullParameter(fallbackMessage, "fallbackMessage");
      Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
      // With no view, for example after onDestroyView, nothing is shown and nothing is cleared.
      if (this.getView() != null) {
         if (!((Collection)fields).isEmpty()) {
            ProcessInputResult inputResult = UiExtensions.processInputErrors(fields, viewGroup);
            // A snackbar appears only when no field error could be placed (NO_VALIDATION_ERROR or
            // NOT_FOUND) and the fallback text is non-empty; an empty fallbackMessage makes this a
            // silent no-op.
            if ((inputResult == ProcessInputResult.NO_VALIDATION_ERROR || inputResult == ProcessInputResult.NOT_FOUND) && fallbackMessage.length() > 0) {
               FragmentActivity activity = this.requireActivity();
               SnackbarBuilder snackbar = new SnackbarBuilder(activity);
               snackbar.setMessage(fallbackMessage);
               // segmentCount and currentIndex are given the coral red and white colour resources
               // before applyStyle applies them.
               StoryProgressState style = (StoryProgressState)snackbar.state;
               style.segmentCount = R.color.coralRed;
               style.currentIndex = R.color.white;
               snackbar.applyStyle();
               snackbar.show();
            }
         } else {
            // In this branch viewGroup is not used; errors are cleared from the whole activity
            // content view.
            View content = this.requireActivity().findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(content, "findViewById(...)");
            UiExtensions.clearInputErrors((ViewGroup)content);
         }
      }

   }

   public final void setBottomNavVisible(boolean visible) {
      // requireActivity throws IllegalStateException if the fragment is detached; when the layout
      // has no bottom navigation view, the lookup returns null and nothing happens.
      View bottomNavigation = this.requireActivity().findViewById(android.R.id.content).findViewById(R.id.fragmentMainBottomNavigation);
      if (bottomNavigation != null) {
         androidx.core.view.ViewKt.setVisible(bottomNavigation, visible);
      }

   }
}
