/*
 * A zero-argument function that returns the ViewModelStore of a lazily resolved
 * ViewModelStoreOwner. The variant integer selects a switch branch, and each branch reads the
 * owner from the Lazy and asks it for its store. Most branches then check that the store is
 * non-null and fail with an exception naming "owner.viewModelStore" if it is not. invoke is the
 * Function0 entry point and delegates to getViewModelStore. The owner is resolved at call time,
 * not at construction.
 */
package identification2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreLambda extends Lambda implements Function0 {

    /**
     * Branch selector fixed at construction; values outside 0 to 10 fall to default.
     */
    public final int variant;
    /**
     * Read on every call; the Lazy's initializer runs only on its first getValue.
     */
    public final Lazy ownerLazy;

    public ViewModelStoreLambda(Lazy ownerLazy, int i) {
        // super(0) declares arity zero, matching Function0.
        super(0);
        this.variant = i;
        this.ownerLazy = ownerLazy;
    }

    /**
     * A null owner from the Lazy fails with a NullPointerException on the getViewModelStore call.
     * An owner of the wrong type fails the cast.
     */
    public final ViewModelStore getViewModelStore() {
        switch (this.variant) {
            case 0:
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                // A null store fails here rather than later, when a caller uses the result.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            case 1:
                ViewModelStore viewModelStore2 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "owner.viewModelStore");
                return viewModelStore2;
            case 2:
                ViewModelStore viewModelStore3 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore3, "owner.viewModelStore");
                return viewModelStore3;
            case 3:
                ViewModelStore viewModelStore4 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore4, "owner.viewModelStore");
                return viewModelStore4;
            case 4:
                ViewModelStore viewModelStore5 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore5, "owner.viewModelStore");
                return viewModelStore5;
            case 5:
                // This branch and the next return the store without the non-null check, so a null
                // store reaches the caller unchanged.
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 6:
                return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            case 7:
                ViewModelStore viewModelStore6 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore6, "owner.viewModelStore");
                return viewModelStore6;
            case 8:
                ViewModelStore viewModelStore7 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore7, "owner.viewModelStore");
                return viewModelStore7;
            case 9:
                ViewModelStore viewModelStore8 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore8, "owner.viewModelStore");
                return viewModelStore8;
            case 10:
                ViewModelStore viewModelStore9 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore9, "owner.viewModelStore");
                return viewModelStore9;
            // Any unmatched variant, including negative values, is handled like the checked
            // branches.
            default:
                ViewModelStore viewModelStore10 = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore10, "owner.viewModelStore");
                return viewModelStore10;
        }
    }

    /**
     * Returns Object so Function0 callers receive the store without depending on this class.
     */
    @Override
    public final Object invoke() {
        return getViewModelStore();
    }
}
