package suppliers;

import app.chat.ui.ItemBinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The home rows' setup blocks with two actions under the name DispatchLambda 0/1 gives them: the
 * kinds are app.chat.ui.ItemBinder's (1 balance card: card, withdraw; 2 system banner: FAQ, confirm).
 */
public final class ItemSupplier extends Lambda implements Function1 {
    public final ItemBinder binder;

    public ItemSupplier(Function1 onPrimary, Function1 onSecondary, int kind) {
        super(1);
        this.binder = new ItemBinder(onPrimary, onSecondary, kind);
    }

    @Override
    public final Object invoke(Object holder) {
        return binder.invoke(holder);
    }
}
