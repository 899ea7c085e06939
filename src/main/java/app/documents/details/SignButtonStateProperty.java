/*
 * Property reference whose get returns the signButtonState enum of a DocumentDetailsUiState,
 * matching the getter signature handed to the superclass; one shared INSTANCE, and a non-state
 * argument throws ClassCastException.
 */
package app.documents.details;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SignButtonStateProperty extends PropertyReference1Impl {
    public static final SignButtonStateProperty INSTANCE = new SignButtonStateProperty(DocumentDetailsUiState.class, "signButtonState", "getSignButtonState()Lru/selvotec/feature_documents_impl/documents/presentation/details/ui/DocumentDetailsUiState$SignButtonState;");

    @Override
    public final Object get(Object obj) {
        return ((DocumentDetailsUiState) obj).signButtonState;
    }

    public SignButtonStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
