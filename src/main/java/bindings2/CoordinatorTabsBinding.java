/*
 * Holds a coordinator layout root, two nested bindings of the same multi-layout type, a Material
 * toolbar and a tab layout, all set once by the constructor; getRoot returns the coordinator.
 */
package bindings2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding4.MultiLayoutBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class CoordinatorTabsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final MultiLayoutBinding firstPlaceholder;
    public final MultiLayoutBinding secondPlaceholder;
    public final MaterialToolbar toolbar;
    public final TabLayout tabs;

    /**
     * The two MultiLayoutBinding parameters share a type, so only their order here decides which
     * becomes firstPlaceholder and which secondPlaceholder; swapping them still compiles.
     */
    public CoordinatorTabsBinding(CoordinatorLayout coordinatorLayout, MultiLayoutBinding multiLayoutBinding, MultiLayoutBinding multiLayoutBinding2, MaterialToolbar materialToolbar, TabLayout tabLayout) {
        this.rootView = coordinatorLayout;
        this.firstPlaceholder = multiLayoutBinding;
        this.secondPlaceholder = multiLayoutBinding2;
        this.toolbar = materialToolbar;
        this.tabs = tabLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
