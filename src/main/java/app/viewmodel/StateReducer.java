/*
 * Two shared reducers for DocumentTypesState that turn the refreshing flag on or off. Each one
 * casts the context's a field to DocumentTypesState and copies it with mask 55, so isRefreshing is
 * the only field replaced. invoke routes both types to reduce.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class StateReducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final StateReducer START_REFRESHING = new StateReducer(0);
    public static final StateReducer STOP_REFRESHING = new StateReducer(1);

    public final int type;
    public StateReducer(int type) {
        super(1);
        this.type = type;
    }

    public final DocumentTypesState reduce(xj.a_2 simpleContext) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // With mask 55, the true is the only argument that is used; the null and false
                // arguments are ignored.
                return DocumentTypesState.copy$default((DocumentTypesState) simpleContext.a, null, null, null, true, false, false, 55);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Any type other than 0 takes this branch, so STOP_REFRESHING, and any instance
                // built with another type, sets isRefreshing to false.
                return DocumentTypesState.copy$default((DocumentTypesState) simpleContext.a, null, null, null, false, false, false, 55);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                return reduce((xj.a_2) obj);
            default:
                return reduce((xj.a_2) obj);
        }
    }
}
