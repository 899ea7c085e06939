/*
 * Kotlin property reference to ActsUiState.title. get casts its receiver to ActsUiState and
 * returns the possibly null StringResource.
 */
package acts;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ActsTitleProperty extends PropertyReference1Impl {
    public static final ActsTitleProperty INSTANCE = new ActsTitleProperty(ActsUiState.class, "title", "getTitle()Lru/selvotec/core_utils/StringResource;");

    @Override
    public final Object get(Object receiver) {
        return ((ActsUiState) receiver).title;
    }

    public ActsTitleProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
