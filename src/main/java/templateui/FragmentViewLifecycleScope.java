/*
 * Function that takes a Fragment and binds RecyclerLayoutBinding to its view. requireView throws
 * when the fragment has no view, so this only works while that view exists.
 */
package templateui;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import app.binding4.RecyclerLayoutBinding;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewLifecycleScope extends Lambda implements kotlin.jvm.functions.Function1 {

    @Override
    public final Object invoke(final Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return RecyclerLayoutBinding.bind(fragment.requireView());
    }

    public FragmentViewLifecycleScope(final int arity) {
        super(arity);
    }
}
