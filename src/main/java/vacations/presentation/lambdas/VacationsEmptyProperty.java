package vacations.presentation.lambdas;

import kotlin.jvm.internal.PropertyReference1Impl;

import vacations.PaymentState;

public final class VacationsEmptyProperty extends PropertyReference1Impl {
    /**
     * Shared reflective reference to the payment state's empty-list flag; the trailing Z in the
     * signature marks a boolean getter.
     */
    public static final VacationsEmptyProperty INSTANCE = new VacationsEmptyProperty(PaymentState.class,
            "areVacationsEmpty", "getAreVacationsEmpty()Z");

    public VacationsEmptyProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);

    }

    @Override
    public final Object get(Object receiver) {
        // Returns the boolean boxed, as the generic get signature needs an Object.
        return ((PaymentState) receiver).areVacationsEmpty;
    }
}
