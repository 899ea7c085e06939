package taxrows;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.delegates2.ShimmerViewCreator;

/**
 * The placeholder rows' binding creators under the names DispatchLambda 1 (work home) gives them: they are
 * ui.delegates2.ShimmerViewCreator's (0 application, 1 balance card, 2 date group, 3 system banner,
 * 4 taxes).
 */
public final class TaxRowInflater extends Lambda implements Function2 {
    public static final TaxRowInflater FIRST_BINDING = new TaxRowInflater(ShimmerViewCreator.SHIMMER_APPLICATION);
    public static final TaxRowInflater SECOND_BINDING = new TaxRowInflater(ShimmerViewCreator.SHIMMER_BALANCE);
    public static final TaxRowInflater THIRD_BINDING = new TaxRowInflater(ShimmerViewCreator.SHIMMER_DATE_GROUP);
    public static final TaxRowInflater FOURTH_BINDING = new TaxRowInflater(ShimmerViewCreator.SHIMMER_SYSTEM_BANNER);
    public static final TaxRowInflater FIFTH_BINDING = new TaxRowInflater(ShimmerViewCreator.SHIMMER_TAXES);

    public final ShimmerViewCreator creator;

    public TaxRowInflater(ShimmerViewCreator creator) {
        super(2);
        this.creator = creator;
    }

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        return creator.invoke(layoutInflater, parent);
    }
}
