package workbanner;

import app.delegates2.ItemDelegates;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The work home's binding creators under the name DispatchLambda 1 gives them: app.delegates2.ItemDelegates'
 * (SIXTH = kind 5, the "nothing here yet" row of an empty history).
 */
public final class BannerInflater extends Lambda implements Function2 {
    public static final BannerInflater SIXTH_BINDING = new BannerInflater(ItemDelegates.EMPTINESS_ITEM);

    public final ItemDelegates creator;

    public BannerInflater(ItemDelegates creator) {
        super(2);
        this.creator = creator;
    }

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        return creator.invoke(layoutInflater, parent);
    }
}
