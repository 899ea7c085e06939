/*
 * Property reference whose get boxes the isRefreshing flag of a DocumentDetailsUiState into a
 * Boolean; one shared INSTANCE serves all callers, and a non-state argument throws
 * ClassCastException.
 */
package app.documents.details;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class RefreshingProperty extends PropertyReference1Impl {
    public static final RefreshingProperty INSTANCE = new RefreshingProperty(DocumentDetailsUiState.class, "isRefreshing", "isRefreshing()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((DocumentDetailsUiState) obj).isRefreshing);
    }

    public RefreshingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
