/*
 * Builds a fresh StateHolderViewModel on each call after checking that both FeatureStore arguments
 * are non-null; neither store is otherwise read, and the one shared INSTANCE serves every caller.
 */
package app.cache;

import app.state.StateHolderViewModel;
import feature.cache.FeatureStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GetCacheFunction extends Lambda implements Function2 {
    public static final GetCacheFunction INSTANCE = new GetCacheFunction(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((FeatureStore) obj, "$this$getCache");
        Intrinsics.checkNotNullParameter((FeatureStore) obj2, "it");
        return new StateHolderViewModel();
    }

    public GetCacheFunction(int i) {
        super(i);
    }
}
