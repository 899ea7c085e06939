/*
 * A zero-argument Kotlin function that does nothing and returns Unit, shared through one static
 * instance.
 */
package deeplink2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class UnitFunction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final UnitFunction instance = new UnitFunction(0);

    public UnitFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
