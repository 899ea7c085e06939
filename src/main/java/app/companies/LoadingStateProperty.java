/*
 * Reflective property reference for CompaniesState.loadingState, described by its getter's JVM
 * signature. get reads the field straight from the given state, which must be a CompaniesState.
 */
package app.companies;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {

    public static final LoadingStateProperty loadingStateProperty = new LoadingStateProperty(CompaniesState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CompaniesState) obj).loadingState;
    }
}
