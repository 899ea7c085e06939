/*
 * Zero-argument function that always returns Boolean.FALSE; the shared INSTANCE is built with
 * arity 0.
 */
package statements.presentation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ConstantFalseProvider extends Lambda implements Function0 {
    public static final ConstantFalseProvider INSTANCE = new ConstantFalseProvider(0);

    public ConstantFalseProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
