/*
 * Property reference to ActDetailsUiState.signButtonState. get returns the enum value of the given
 * state, and INSTANCE is the one shared reference, described by the getter's JVM signature.
 */
package app.actdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SignButtonStateProperty extends PropertyReference1Impl {
    public static final SignButtonStateProperty INSTANCE = new SignButtonStateProperty(ActDetailsUiState.class, "signButtonState",
            "getSignButtonState()Lru/selvotec/feature_documents_impl/acts/presentation/details/ui/ActDetailsUiState$SignButtonState;");

    @Override
    public final Object get(Object o) {
        return ((ActDetailsUiState) o).signButtonState;
    }

    public SignButtonStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
