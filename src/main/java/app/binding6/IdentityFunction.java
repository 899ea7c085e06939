/*
 * One-argument function that returns its argument unchanged. The shared INSTANCE serves wherever a
 * Function1 must pass a value through.
 */
package app.binding6;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class IdentityFunction extends Lambda implements Function1 {
    public static final IdentityFunction INSTANCE = new IdentityFunction(1);

    public IdentityFunction(int arity) {
        super(arity);
    }

    @Override // functions.Function1
    public final Object invoke(Object value) {
        return value;
    }
}
