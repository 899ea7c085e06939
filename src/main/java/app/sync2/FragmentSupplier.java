/*
 * Zero-argument function that returns the fragment it was built with, whatever the kind value.
 */
package app.sync2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final int kind;
    /**
     * Returned unchanged by every call, so each call yields the same instance.
     */
    public final Fragment fragment;

    public FragmentSupplier(int i, Fragment fragment) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
