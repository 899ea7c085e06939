/*
 * Implements a shared reducer for an Orbit reduce block. It takes the current AuthState from the
 * context and returns a copy that shows the driver-unregistered error and turns off the continue
 * button.
 */
package auth.presentation;

import app.context.SimpleContext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.core_utils.StringResource;

import taxi.caspiy.R;

public final class UnregisteredErrorReducer extends Lambda implements Function1 {
    public static final UnregisteredErrorReducer INSTANCE = new UnregisteredErrorReducer(1);

    public UnregisteredErrorReducer(int arity) {super(arity);}

    @Override
    public final Object invoke(Object o) {
        SimpleContext reduce = (SimpleContext) o;
        Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
        // Mask 46 = 0b101110 keeps country, number, contacts visibility and isLoading from the
        // current state, so the nulls and the last false are ignored; phoneError and canContinue
        // (false) come from these arguments.
        return AuthState.copy(
                (AuthState) reduce.state,
                new StringResource.IntResource(R.string.auth_driver_unregistered_error),
                null, null,
                false,
                false,
                46
        );
    }
}
