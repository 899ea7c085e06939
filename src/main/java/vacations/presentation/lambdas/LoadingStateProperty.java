/*
 * Kotlin property reference to PaymentState's loadingState, with the JVM getter descriptor passed
 * as its signature; one INSTANCE is shared.
 */
package vacations.presentation.lambdas;

import kotlin.jvm.internal.PropertyReference1Impl;

import vacations.PaymentState;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(PaymentState.class, "loadingState",
            "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);

    }

    @Override
    public final Object get(Object receiver) {
        // Reads the field directly rather than calling the getter, and a receiver of another type
        // throws ClassCastException.
        return ((PaymentState) receiver).loadingState;
    }
}
