package app.balance;

import of.l_2;

/**
 * Callback that does nothing, for when no action is needed.
 */
public final class EmptyUnitAction extends l_2 implements nf.a_2 {
    public static final EmptyUnitAction INSTANCE = new EmptyUnitAction(0);

    public EmptyUnitAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return bf.r_2.a;
    }
}
