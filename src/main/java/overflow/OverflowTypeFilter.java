package overflow;

import app.ui.delegates2.ItemTypeMatcher;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** The taxi home's placeholder rows' type filter under the name DispatchLambda 0 gives it: app.ui.delegates2.ItemTypeMatcher's kinds. */
public final class OverflowTypeFilter extends Lambda implements Function3 {
    public final ItemTypeMatcher matcher;

    public OverflowTypeFilter(int kind) {
        super(3);
        this.matcher = new ItemTypeMatcher(kind);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        return matcher.invoke(item, items, position);
    }
}
