/*
 * Four shared reducers for PayslipsState, selected by type: start loading, stop loading, reset the
 * three loading flags, or clear the list. Each takes a SimpleContext, copies its state with a mask
 * that names which fields to keep, and returns the copy. invoke routes every type to reduce, and
 * reduce does the real switch.
 */
package app.retry;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;
import app.context.SimpleContext;

public final class PayslipsReducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PayslipsReducer START_LOADING = new PayslipsReducer(0);
    public static final PayslipsReducer STOP_LOADING = new PayslipsReducer(1);
    public static final PayslipsReducer RESET = new PayslipsReducer(2);
    public static final PayslipsReducer CLEAR_PAYSLIPS = new PayslipsReducer(3);

    public final int type;
    public PayslipsReducer(int type) {
        super(1);
        this.type = type;
    }

    public final PayslipsState reduce(SimpleContext simpleContext) {
        List list;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 479 is every bit from 1 to 256 except 32, so isLoading alone becomes true.
                return PayslipsState.copy$default((PayslipsState) simpleContext.state, null, null, null, 0, true, false, false, 479);
                case 1:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Same mask as START_LOADING, but it writes false to isLoading.
                return PayslipsState.copy$default((PayslipsState) simpleContext.state, null, null, null, 0, false, false, false, 479);
            case 2:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 287 drops bits 32, 64 and 128, so isLoading, isPageLoading and isRefreshing
                // all become false in one step.
                return PayslipsState.copy$default((PayslipsState) simpleContext.state, null, null, null, 0, false, false, false, 287);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                PayslipsState payslipsState = (PayslipsState) simpleContext.state;
                list = EmptyList.INSTANCE;
                // Mask 373 leaves bits 2, 8 and 128 clear, so payslips becomes the empty list,
                // page becomes null and isRefreshing becomes true; the selection, lastPage, the
                // other flags and the hint carry over.
                return PayslipsState.copy$default(payslipsState, null, list, null, 0, false, false, true, 373);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                return reduce((SimpleContext) obj);
                case 1:
                return reduce((SimpleContext) obj);
            case 2:
                return reduce((SimpleContext) obj);
            default:
                return reduce((SimpleContext) obj);
        }
    }
}
