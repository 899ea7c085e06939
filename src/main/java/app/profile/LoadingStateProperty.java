/*
 * Property reference to ProfileUiState.loadingState, shared through INSTANCE. get casts its
 * argument to ProfileUiState and returns the field, and the name and getter signature are recorded
 * for the reference.
 */
package app.profile;

import kotlin.jvm.internal.PropertyReference1Impl;
import uistate.ProfileUiState;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(ProfileUiState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ProfileUiState) obj).loadingState;
    }
}
