/*
 * Property reference whose get boxes the isRejectButtonVisible flag of a DocumentDetailsUiState
 * into a Boolean; one shared INSTANCE serves all callers, and passing a non-state argument throws
 * ClassCastException.
 */
package app.documents.details;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class RejectButtonVisibleProperty extends PropertyReference1Impl {
    public static final RejectButtonVisibleProperty INSTANCE = new RejectButtonVisibleProperty(DocumentDetailsUiState.class, "isRejectButtonVisible", "isRejectButtonVisible()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((DocumentDetailsUiState) obj).isRejectButtonVisible);
    }

    public RejectButtonVisibleProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
