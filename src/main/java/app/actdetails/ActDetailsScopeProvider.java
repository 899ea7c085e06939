/*
 * Given a fragment, builds the act details scope from the fragment's context via
 * ActDetailsScopeFactory. requireContext throws IllegalStateException when the fragment is not
 * attached.
 */
package app.actdetails;

import actdi.ActDetailsScopeFactory;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ActDetailsScopeProvider extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return ActDetailsScopeFactory.create(fragment.requireContext());
    }

    public ActDetailsScopeProvider(int arity) {
        super(arity);
    }
}
