/*
 * Turns a pin-input reduce context into a new PinInputState, or a fragment into a PinBinding, with
 * the behaviour picked by an integer variant fixed at construction. Variants 0, 1 and 2 each copy
 * the context's current state with different values, and any other variant binds the fragment's
 * view instead.
 */
package app.pininput;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import app.context.SimpleContext;

import auth.PinBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AuthStateReducer extends Lambda implements Function1 {
    /**
     * Shared instances for variants 0, 1 and 2; the fragment-binding case has no shared instance
     * and needs another variant number passed to the constructor.
     */
    public static final AuthStateReducer clearNameReducer = new AuthStateReducer(0);
    public static final AuthStateReducer biometricFlagReducer = new AuthStateReducer(1);
    public static final AuthStateReducer resetReducer = new AuthStateReducer(2);
    public final int variant;

    public AuthStateReducer(int i) {
        super(1);
        this.variant = i;
    }

    public final PinInputState reduce(SimpleContext simpleContext) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Variant 0 passes an empty string where the other reducers pass null.
                return PinInputState.copy((PinInputState) simpleContext.state, "", false, false, false, 29);
            case 1:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Only this reducer passes true as the last flag; the default branch, reached by
                // variant 2, passes all flags false.
                return PinInputState.copy((PinInputState) simpleContext.state, null, false, false, true, 15);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return PinInputState.copy((PinInputState) simpleContext.state, null, false, false, false, 15);
        }
    }

    @Override
    public final Object invoke(Object element) {
        switch (this.variant) {
            case 0:
                return reduce((SimpleContext) element);
            case 1:
                return reduce((SimpleContext) element);
            case 2:
                return reduce((SimpleContext) element);
            // Any variant above 2 treats the argument as a Fragment and binds its view with
            // PinBinding.bind.
            default:
                Fragment fragment = (Fragment) element;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                return PinBinding.bind(fragment.requireView());
        }
    }
}
