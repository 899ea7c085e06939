package homeitems;

import homeadapter.TypeMatcher;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The taxi home rows' type filter under the name DispatchLambda 0 gives it: the kinds are
 * homeadapter.TypeMatcher's (0 balance, 1 refresh message, 2 banner, 3 banner list, 4 system banner).
 */
public final class HomeItemTypeFilter extends Lambda implements Function3 {
    public final TypeMatcher matcher;

    public HomeItemTypeFilter(int kind) {
        super(3);
        this.matcher = new TypeMatcher(kind);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        return matcher.invoke(item, items, position);
    }
}
