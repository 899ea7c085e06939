/*
 * Property reference whose get boxes the isLightLoading flag of a DocumentDetailsUiState into a
 * Boolean; one shared INSTANCE serves all callers, and a non-state argument throws
 * ClassCastException.
 */
package app.documents.details;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LightLoadingProperty extends PropertyReference1Impl {
    public static final LightLoadingProperty INSTANCE = new LightLoadingProperty(DocumentDetailsUiState.class, "isLightLoading", "isLightLoading()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((DocumentDetailsUiState) obj).isLightLoading);
    }

    public LightLoadingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
