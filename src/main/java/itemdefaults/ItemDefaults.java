package itemdefaults;

import app.balance.EmptyUnitAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The default (no) action of a row's second button under the name DispatchLambda 1 gives it:
 * app.balance.EmptyUnitAction.
 */
public final class ItemDefaults extends Lambda implements Function0 {
    public static final ItemDefaults INSTANCE = new ItemDefaults();

    public ItemDefaults() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return EmptyUnitAction.INSTANCE.invoke();
    }
}
