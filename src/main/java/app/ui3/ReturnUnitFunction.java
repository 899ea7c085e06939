/*
 * A zero-argument function whose invoke always returns Unit. INSTANCE is a shared copy built with
 * arity 0.
 */
package app.ui3;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ReturnUnitFunction extends Lambda implements Function0 {
    public static final ReturnUnitFunction INSTANCE = new ReturnUnitFunction(0);

    @Override // nf.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public ReturnUnitFunction(int arity) {
        super(arity);
    }
}
