package overflow;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.delegates2.ShimmerViewCreator;

/**
 * The placeholder rows' binding creators under the names DispatchLambda 0 (taxi home) gives them: they are
 * ui.delegates2.ShimmerViewCreator's (0 application, 1 balance card, 2 date group, 3 system banner,
 * 4 taxes).
 */
public final class OverflowInflater extends Lambda implements Function2 {
    public static final OverflowInflater FIRST_BINDING = new OverflowInflater(ShimmerViewCreator.SHIMMER_APPLICATION);
    public static final OverflowInflater SECOND_BINDING = new OverflowInflater(ShimmerViewCreator.SHIMMER_BALANCE);
    public static final OverflowInflater THIRD_BINDING = new OverflowInflater(ShimmerViewCreator.SHIMMER_DATE_GROUP);
    public static final OverflowInflater FOURTH_BINDING = new OverflowInflater(ShimmerViewCreator.SHIMMER_SYSTEM_BANNER);

    public final ShimmerViewCreator creator;

    public OverflowInflater(ShimmerViewCreator creator) {
        super(2);
        this.creator = creator;
    }

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        return creator.invoke(layoutInflater, parent);
    }
}
