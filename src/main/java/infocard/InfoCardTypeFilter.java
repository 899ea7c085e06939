package infocard;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import ui.menu.ItemTypeFilter;

/** The taxi home's menu bar row filter under the name DispatchLambda 0 gives it: ui.menu.ItemTypeFilter's kinds. */
public final class InfoCardTypeFilter extends Lambda implements Function3 {
    public final ItemTypeFilter filter;

    public InfoCardTypeFilter(int kind) {
        super(3);
        this.filter = new ItemTypeFilter(kind);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        return filter.invoke(item, items, position);
    }
}
