/*
 * Function from a Fragment to the RecyclerLayoutBinding bound to that fragment's current root
 * view.
 */
package statements.presentation;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import app.binding4.RecyclerLayoutBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FragmentScopeResolver extends Lambda implements Function1 {
    public FragmentScopeResolver(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException when the fragment has no view, so call this
        // only while the view exists.
        return RecyclerLayoutBinding.bind(fragment.requireView());
    }
}
