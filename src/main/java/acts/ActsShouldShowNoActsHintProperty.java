/*
 * Kotlin property reference to ActsUiState.shouldShowNoActsHint. get casts its receiver to
 * ActsUiState and returns the empty-hint flag boxed as a Boolean.
 */
package acts;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ActsShouldShowNoActsHintProperty extends PropertyReference1Impl {
    public static final ActsShouldShowNoActsHintProperty INSTANCE = new ActsShouldShowNoActsHintProperty(ActsUiState.class, "shouldShowNoActsHint", "getShouldShowNoActsHint()Z");

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((ActsUiState) receiver).shouldShowNoActsHint);
    }

    public ActsShouldShowNoActsHintProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
