package app.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import extensions.UiExtensions;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import app.resources.CoroutineLaunchers;

import androidx.navigation.fragment.NavHostFragment;

import taxi.caspiy.R;

/**
 * Base fragment that inflates its layout from the resource id it is given and observes screen
 * error events. It is a bottom sheet dialog fragment because the requisite pop-up, top-up sources
 * and order details screens built on it show as sheets (setStyle, getTheme, onCreateDialog); a
 * destination added to a container (a nav graph fragment) shows inline like any fragment.
 */
public abstract class BaseLayoutFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
   public final int layoutRes;

   public BaseLayoutFragment(int layoutRes) {
      this.layoutRes = layoutRes;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment system attaches the view to its container
      // itself.
      return inflater.inflate(this.layoutRes, container, false);
   }

   @Override
   public final void onDestroyView() {
      // The superclass runs first, then the remaining view is cleaned up if it is not null.
      super.onDestroyView();
      View view = this.getView();
      if (view != null) {
         com.bumptech.glide.d_2.b0(view);
      }

   }

   public abstract ChannelViewModel createViewModel();

   public final NavController findNavController() {
      // Prefers the activity-level nav host so navigation targets the main graph.
      Fragment navHost = this.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
      NavController navController;
      if (navHost != null) {
         navController = NavHostFragment.findNavController(navHost);
      } else {
         navController = NavHostFragment.findNavController(this);
      }

      return navController;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Error observation follows the view lifecycle scope and is cancelled along with it.
      CoroutineLaunchers.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), null, null, new LayoutFragmentErrorObserver(this, null), 3);
   }
}
