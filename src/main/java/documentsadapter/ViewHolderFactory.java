/*
 * Shared two-argument function, exposed as INSTANCE, that takes a LayoutInflater and a parent
 * ViewGroup and returns the DocumentItemBinding inflated from them.
 */
package documentsadapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ui.binding2.DocumentItemBinding;

public final class ViewHolderFactory extends Lambda implements Function2 {
    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory(2);

    public ViewHolderFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object inflater, Object group) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup parent = (ViewGroup) group;
        // Both arguments are checked first, so a null fails with an exception naming the parameter
        // before any inflation.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return DocumentItemBinding.inflate(layoutInflater, parent);
    }
}
