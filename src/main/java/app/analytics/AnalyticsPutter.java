/*
 * Four-argument callable taking a key, a value, a string and a boolean flag. It passes the key and
 * value to AnalyticsManager.track together with one of the two tracker-level ParamSetter
 * instances, which the flag selects.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsPutter extends Lambda implements Function4 {
    public final AnalyticsManager analytics;

    @Override
    public final Object invoke(Object obj, Object value, Object obj2, Object obj3) {
        String key = (String) obj;
        String text = (String) obj2;
        boolean global = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        if (global) {
            this.analytics.track(key, value, ParamSetter.LOCAL_PUT);
        } else {
            this.analytics.track(key, value, ParamSetter.GLOBAL_PUT);
        }

        return Unit.INSTANCE;
    }

    public AnalyticsPutter(AnalyticsManager analytics) {
        super(4);
        this.analytics = analytics;
    }
}
