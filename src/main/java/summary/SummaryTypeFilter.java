package summary;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import systembanner.SystemBannerItem;

/** The work home's system banner filter under the name DispatchLambda 1 gives it: kind 3 is a SystemBannerItem. */
public final class SummaryTypeFilter extends Lambda implements Function3 {
    public final int kind;

    public SummaryTypeFilter(int kind) {
        super(3);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        return Boolean.valueOf(item instanceof SystemBannerItem);
    }
}
