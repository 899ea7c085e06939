/*
 * Supplies view-model creation extras for a fragment, taken from the activity that hosts it, so
 * anything created with them sees the activity's defaults rather than the fragment's. Both branch
 * values lead to the same lookup; the branch number only tells instances apart.
 */
package app.companies;

import androidx.fragment.app.Fragment;

import extras.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final int branch;
    public final Fragment owner;


    public CreationExtrasProvider(int branch, Fragment fragment) {
        super(0);
        this.branch = branch;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                return creationExtras();
            default:
                return creationExtras();
        }
    }

    public final CreationExtras creationExtras() {
        int branch = this.branch;
        Fragment owner = this.owner;
        switch (branch) {
            case 0: {
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // invoke must only run while it is. A null result from the activity is rejected by
                // the check that follows.
                CreationExtras defaultViewModelCreationExtras = owner.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            }
            default: {
                CreationExtras defaultViewModelCreationExtras = owner.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            }
        }
    }
}
