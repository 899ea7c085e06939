/*
 * Kotlin property reference to PaymentState's items list, exposed as a single shared INSTANCE that
 * reads the field directly.
 */
package vacations.presentation.lambdas;

import kotlin.jvm.internal.PropertyReference1Impl;

import vacations.PaymentState;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty INSTANCE = new ItemsProperty(PaymentState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);

    }

    @Override
    public final Object get(Object receiver) {
        // The receiver must be a PaymentState, otherwise the cast throws.
        return ((PaymentState) receiver).items;
    }
}
