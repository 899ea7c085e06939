package workbanner;

import app.delegates2.DelegateFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The work home's set-up block and layout inflater under the names DispatchLambda 1 gives them:
 * app.delegates2.DelegateFactory's (8 binds the empty row with ViewStateBinder 1, 7 the parent's inflater).
 */
public final class BannerViewHolderFactory extends Lambda implements Function1 {
    public static final BannerViewHolderFactory SIXTH_INITIALIZER = new BannerViewHolderFactory(DelegateFactory.DELEGATE_8);
    public static final BannerViewHolderFactory SIXTH_LAYOUT_INFLATER = new BannerViewHolderFactory(DelegateFactory.DELEGATE_7);

    public final DelegateFactory block;

    public BannerViewHolderFactory(DelegateFactory block) {
        super(1);
        this.block = block;
    }

    @Override
    public final Object invoke(Object argument) {
        return block.invoke(argument);
    }
}
