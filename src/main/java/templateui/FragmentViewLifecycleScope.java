package templateui;

import ac.r_2;

import androidx.fragment.app.Fragment;

import app.binding4.RecyclerLayoutBinding;

import of.l_2;

/**
 * Binds the recycler layout to the fragment's view. It must only be called while that view exists.
 */
public final class FragmentViewLifecycleScope extends l_2 implements nf.b_2 {

    @Override
    public final Object invoke(final Object obj) {
        Fragment fragment = (Fragment) obj;
        r_2.h(fragment, "fragment");
        return RecyclerLayoutBinding.bind(fragment.V());
    }

    public FragmentViewLifecycleScope(final int arity) {
        super(arity);
    }
}
