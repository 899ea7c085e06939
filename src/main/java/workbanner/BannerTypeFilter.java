package workbanner;

import app.delegates2.TypeMatcher;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** The work home's type filter under the name DispatchLambda 1 gives it: app.delegates2.TypeMatcher's kinds (5 EmptinessItem). */
public final class BannerTypeFilter extends Lambda implements Function3 {
    public final TypeMatcher matcher;

    public BannerTypeFilter(int kind) {
        super(3);
        this.matcher = new TypeMatcher(kind);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        return matcher.invoke(item, items, position);
    }
}
