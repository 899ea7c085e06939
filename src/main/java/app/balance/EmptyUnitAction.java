/*
 * A no-argument action that does nothing and returns Unit; any caller can share INSTANCE.
 */
package app.balance;

import kotlin.jvm.internal.Lambda;

public final class EmptyUnitAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyUnitAction INSTANCE = new EmptyUnitAction(0);

    public EmptyUnitAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
