package app.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import extensions.UiExtensions;

import fragments.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import app.resources.CoroutineLaunchers;

import navigation.NavigationHelpers;

import taxi.caspiy.R;

/**
 * Base fragment that inflates its layout from the resource id it is given and observes screen
 * error events.
 */
public abstract class BaseLayoutFragment extends BaseFragment {
   public final int layoutRes;

   public BaseLayoutFragment(int layoutRes) {
      this.layoutRes = layoutRes;
   }

   @Override
   public View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment system attaches the view to its container
      // itself.
      return inflater.inflate(this.layoutRes, container, false);
   }

   @Override
   public final void C() {
      // The superclass runs first, then the remaining view is cleaned up if it is not null.
      super.C();
      View view = this.G;
      if (view != null) {
         com.bumptech.glide.d_2.b0(view);
      }

   }

   public abstract ChannelViewModel createViewModel();

   public final NavController findNavController() {
      // Prefers the activity-level nav host so navigation targets the main graph.
      Fragment navHost = this.l().G(R.id.nav_host_fragment);
      NavController navController;
      if (navHost != null) {
         navController = NavigationHelpers.findNavController(navHost);
      } else {
         navController = NavigationHelpers.findNavController(this);
      }

      return navController;
   }

   @Override
   public void N(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Error observation follows the lifecycle scope and is cancelled along with it.
      CoroutineLaunchers.launch(UiExtensions.lifecycleScope(this), null, null, new LayoutFragmentErrorObserver(this, null), 3);
   }
}
