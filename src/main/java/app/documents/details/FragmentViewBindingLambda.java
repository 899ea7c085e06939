/*
 * Binds the fragment passed in to DocumentDetailsBinding using its existing root view; requireView
 * throws if the fragment has no view yet.
 */
package app.documents.details;

import androidx.fragment.app.Fragment;

import ui.binding2.DocumentDetailsBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewBindingLambda extends Lambda implements Function1 {

    public FragmentViewBindingLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return DocumentDetailsBinding.bind(fragment.requireView());
    }
}
