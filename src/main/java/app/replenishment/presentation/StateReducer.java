/*
 * One lambda class with three roles chosen by variant. Variants 0 and 1 are Orbit reducers that
 * set the state's loading flag to true or false and keep the items and button unchanged. Any other
 * variant binds CommonRvActionBinding to a fragment's view. The four constants are only two
 * reducer instances, each under a second alias name.
 */
package app.replenishment.presentation;

import androidx.fragment.app.Fragment;
import app.binding4.CommonRvActionBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.context.SimpleContext;

public final class StateReducer extends Lambda implements Function1 {
    public static final StateReducer START_LOADING = new StateReducer(0);
    public static final StateReducer STOP_LOADING = new StateReducer(1);
    /** The same two, under the names the card payment's jobs give them (the spinner on, then off). */
    public static final StateReducer SHOULD_POP = START_LOADING;
    public static final StateReducer KEEP = STOP_LOADING;
    // 0 and 1 reduce the loading flag, any other value binds a fragment's view
    public final int variant;

    public StateReducer(int i) {
        super(1);
        this.variant = i;
    }

    public final ReplenishmentState reduce(SimpleContext $this$reduce) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter($this$reduce, "$this$reduce");
                // Mask 3 keeps the items and button from the current state, and only isLoading
                // takes the true passed here.
                return ReplenishmentState.copy((ReplenishmentState) $this$reduce.state, null, null, true, 3);
            // This branch is reached for every variant but 0, but invoke sends only variant 1
            // here.
            default:
                Intrinsics.checkNotNullParameter($this$reduce, "$this$reduce");
                return ReplenishmentState.copy((ReplenishmentState) $this$reduce.state, null, null, false, 3);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            default:
                {
                    Fragment fragment = (Fragment) obj;
                    Intrinsics.checkNotNullParameter(fragment, "fragment");
                    // requireView throws if the fragment has no view yet or no longer has one.
                    return CommonRvActionBinding.bind(fragment.requireView());
                }
        }
    }
}
