/*
 * Kotlin one-argument lambda whose stepIndex picks a reducer for orbit's reduce block. Steps 0 to
 * 9 return a new WithdrawalState from WithdrawalState.copy with a mask, changing either the button
 * item or the isLoading flag and keeping every other field. Any index from 10 up instead binds
 * CommonRvActionBinding to a Fragment's view, so the same class also serves as a view-binding
 * factory. The ten named constants cover indexes 0 to 9.
 */
package withdrawal.flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.context.SimpleContext;

import taxi.caspiy.R;

import ru.selvotec.core_utils.StringResourceResolver;

import kotlin.jvm.internal.Intrinsics;

import app.items.DisabledItem;
import app.items.EmptyTextItem;

import app.binding4.CommonRvActionBinding;

import androidx.fragment.app.Fragment;

public final class WithdrawalReducer extends Lambda implements Function1 {

    /**
     * Step 0 shows a disabled button labelled withdrawal_action_title and leaves isLoading as it
     * was.
     */
    public static final WithdrawalReducer SET_ACTION_TITLE = new WithdrawalReducer(0);
    /**
     * Every START_ and STOP_ pair drives the same isLoading flag: starting sets it true and
     * stopping sets it false. For example, START_SUBMITTING followed by STOP_REFRESH leaves the
     * flag false.
     */
    public static final WithdrawalReducer START_LOADING = new WithdrawalReducer(1);
    public static final WithdrawalReducer STOP_LOADING = new WithdrawalReducer(2);
    public static final WithdrawalReducer START_REFRESH = new WithdrawalReducer(3);
    public static final WithdrawalReducer STOP_REFRESH = new WithdrawalReducer(4);
    /**
     * Step 5 puts EmptyTextItem.EMPTY into the button slot, which the button renderer shows as
     * loading.
     */
    public static final WithdrawalReducer SET_DEFAULT_BUTTON = new WithdrawalReducer(5);
    public static final WithdrawalReducer START_SUBMITTING = new WithdrawalReducer(6);
    public static final WithdrawalReducer STOP_SUBMITTING = new WithdrawalReducer(7);
    public static final WithdrawalReducer START_PROCESSING = new WithdrawalReducer(8);
    public static final WithdrawalReducer STOP_PROCESSING = new WithdrawalReducer(9);

    /**
     * Values 0 to 9 select a state reducer; any other value makes invoke bind a view instead.
     */
    public final int stepIndex;

    public WithdrawalReducer(int step) {
        super(1);
        this.stepIndex = step;
    }

    // Mask 7 replaces only isLoading, mask 11 replaces only buttonState
    public final WithdrawalState reduce(SimpleContext simpleContext) {
        switch (this.stepIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 11 = 1+2+8 keeps items, companyName and isLoading, so the false argument is
                // ignored and only the new DisabledItem lands.
                return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, new DisabledItem(StringResourceResolver.fromNullableInt(R.string.withdrawal_action_title)), false, 11);
            case 1:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 7 = 1+2+4 keeps items, companyName and the button, so only the true flag is
                // applied.
                return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, null, true, 7);
            case 2:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, null, false, 7);
            case 3:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, null, true, 7);
            case 4:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, null, false, 7);
            case 5:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, EmptyTextItem.EMPTY, false, 11);
            case 6:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, null, true, 7);
            case 7:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, null, false, 7);
            case 8:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, null, true, 7);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Step 9, and any index without its own case, clears isLoading.
                return WithdrawalState.copy((WithdrawalState) simpleContext.state, null, null, null, false, 7);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.stepIndex) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            case 2:
                return reduce((SimpleContext) obj);
            case 3:
                return reduce((SimpleContext) obj);
            case 4:
                return reduce((SimpleContext) obj);
            case 5:
                return reduce((SimpleContext) obj);
            case 6:
                return reduce((SimpleContext) obj);
            case 7:
                return reduce((SimpleContext) obj);
            case 8:
                return reduce((SimpleContext) obj);
            case 9:
                return reduce((SimpleContext) obj);
            default:
                // For indexes 10 and up the argument must be a Fragment whose view exists, because
                // requireView throws otherwise.
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                return CommonRvActionBinding.bind(fragment.requireView());
        }
    }
}
