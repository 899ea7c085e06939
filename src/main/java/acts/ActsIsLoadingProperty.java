/*
 * Kotlin property reference to ActsUiState.isLoading. get casts its receiver to ActsUiState and
 * returns the flag boxed as a Boolean.
 */
package acts;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ActsIsLoadingProperty extends PropertyReference1Impl {
    public static final ActsIsLoadingProperty INSTANCE = new ActsIsLoadingProperty(ActsUiState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((ActsUiState) receiver).isLoading);
    }

    public ActsIsLoadingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
