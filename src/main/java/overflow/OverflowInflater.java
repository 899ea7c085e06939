/*
 * Wraps one ShimmerViewHolderFactory as a two-argument Kotlin function. Each of the four shared
 * constants holds one factory, and invoke passes the inflater and parent straight to it, returning
 * whatever it builds.
 */
package overflow;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.ui.delegates2.ShimmerViewHolderFactory;

/**
 * The taxi home's placeholder rows' binding creators under the names DispatchLambda 0 gives them: they are
 * app.ui.delegates2.ShimmerViewHolderFactory's (0 balance, 1 banner list, 2 menu bar, 3 system banner).
 */
public final class OverflowInflater extends Lambda implements Function2 {
    public static final OverflowInflater FIRST_BINDING = new OverflowInflater(ShimmerViewHolderFactory.balanceShimmerFactory);
    public static final OverflowInflater SECOND_BINDING = new OverflowInflater(ShimmerViewHolderFactory.bannerListShimmerFactory);
    public static final OverflowInflater THIRD_BINDING = new OverflowInflater(ShimmerViewHolderFactory.menuBarShimmerFactory);
    public static final OverflowInflater FOURTH_BINDING = new OverflowInflater(ShimmerViewHolderFactory.taxiSystemBannerShimmerFactory);

    public final ShimmerViewHolderFactory creator;

    public OverflowInflater(ShimmerViewHolderFactory creator) {
        // The arity 2 given to Lambda matches invoke's two parameters.
        super(2);
        this.creator = creator;
    }

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        // The arguments go through unchecked, so their types are whatever the wrapped factory
        // accepts.
        return creator.invoke(layoutInflater, parent);
    }
}
