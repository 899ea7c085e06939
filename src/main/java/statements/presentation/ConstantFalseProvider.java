package statements.presentation;

import nf.a_2;

import of.l_2;

/**
 * Shared instance whose invoke always returns Boolean.FALSE and has no side effects.
 */
public final class ConstantFalseProvider extends l_2 implements a_2 {
    public static final ConstantFalseProvider INSTANCE = new ConstantFalseProvider(0);

    public ConstantFalseProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
