package legalformitems;

import bottommenu.BottomMenuItemFilter;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** The legal forms list's row filter under the name DispatchLambda 2 gives it: bottommenu.BottomMenuItemFilter's kinds. */
public final class LegalFormTypeFilter extends Lambda implements Function3 {
    public final BottomMenuItemFilter filter;

    public LegalFormTypeFilter(int kind) {
        super(3);
        this.filter = new BottomMenuItemFilter(kind);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        return filter.invoke(item, items, position);
    }
}
