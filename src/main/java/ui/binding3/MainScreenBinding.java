/*
 * View binding for a screen with a ConstraintLayout root, a bottom navigation bar and an embedded
 * CardProgressBinding as its content; getRoot returns the root layout.
 */
package ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.binding4.CardProgressBinding;

import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final BottomNavigationView bottomNavigation;

  public final CardProgressBinding content;

  public MainScreenBinding(ConstraintLayout rootView, BottomNavigationView bottomNavigation,
      CardProgressBinding content) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.content = content;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
