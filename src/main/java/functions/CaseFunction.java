package functions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.ViewBindingDelegate;

/**
 * The list rows' setup blocks with one click under the name DispatchLambda 0/2 gives them: the kinds
 * are ui.ViewBindingDelegate's (11 icon and text row, 22 menu bar, 26 banner list).
 */
public final class CaseFunction extends Lambda implements Function1 {
    public final ViewBindingDelegate block;

    public CaseFunction(int kind, Function1 onClick) {
        super(1);
        this.block = new ViewBindingDelegate(kind, onClick);
    }

    @Override
    public final Object invoke(Object holder) {
        return block.invoke(holder);
    }
}
