/*
 * Property reference whose get boxes the isLoading flag of a DocumentDetailsUiState into a
 * Boolean; one shared INSTANCE serves all callers, and a non-state argument throws
 * ClassCastException.
 */
package app.documents.details;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingProperty extends PropertyReference1Impl {
    public static final LoadingProperty INSTANCE = new LoadingProperty(DocumentDetailsUiState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((DocumentDetailsUiState) obj).isLoading);
    }

    public LoadingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
