package statements.presentation;

import sessions.r_2;

import androidx.fragment.app.Fragment;

import app.binding4.RecyclerLayoutBinding;

import nf.b_2;

import of.l_2;

/**
 * Binds a RecyclerLayoutBinding to the view from fragment.V(). The argument must be a Fragment, or
 * the cast throws.
 */
public final class FragmentScopeResolver extends l_2 implements b_2 {
    public FragmentScopeResolver(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        r_2.h(fragment, "fragment");
        return RecyclerLayoutBinding.bind(fragment.V());
    }
}
