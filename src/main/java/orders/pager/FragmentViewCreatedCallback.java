/*
 * Once registered on a FragmentManager, waits for one specific fragment's view to be created. It
 * then removes itself through o0, so it acts on the first match only, and hands the new view and
 * the stored FrameLayout to OrdersPagerAdapter.attachViewToContainer.
 */
package orders.pager;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

// Attaches the fragment's view to its container once it is created, then unregisters itself
public final class FragmentViewCreatedCallback extends FragmentManager.FragmentLifecycleCallbacks {
    public final OrdersPagerAdapter adapter;
    public final Fragment fragment;
    public final FrameLayout container;

    public FragmentViewCreatedCallback(OrdersPagerAdapter ordersPagerAdapter, Fragment fragment, FrameLayout frameLayout) {
        this.adapter = ordersPagerAdapter;
        this.fragment = fragment;
        this.container = frameLayout;
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view, Bundle bundle) {
        // Callbacks for other fragments also arrive here and are filtered out by identity
        // comparison.
        if (fragment == this.fragment) {
            fragmentManager.o0(this);
            OrdersPagerAdapter.attachViewToContainer(view, this.container);
        }
    }
}
