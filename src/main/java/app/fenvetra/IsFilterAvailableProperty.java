package app.fenvetra;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference reading isFilterAvailable from a FenveTraUiState, boxed as a Boolean so
 * callers get an Object.
 */
public final class IsFilterAvailableProperty extends PropertyReference1Impl {
    public static final IsFilterAvailableProperty INSTANCE = new IsFilterAvailableProperty(FenveTraUiState.class, "isFilterAvailable", "isFilterAvailable()Z");

    public IsFilterAvailableProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((FenveTraUiState) obj).isFilterAvailable);
    }
}
