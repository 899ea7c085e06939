package app.documents.details;

import of.q_2;

public final class LightLoadingProperty extends q_2 {
    /**
     * Drives the lighter progress overlay.
     */
    public static final LightLoadingProperty INSTANCE = new LightLoadingProperty(DocumentDetailsUiState.class, "isLightLoading", "isLightLoading()Z");

    @Override
    public final Object get(Object obj) {
        // Boxed because the getter returns Object.
        return Boolean.valueOf(((DocumentDetailsUiState) obj).isLightLoading);
    }

    public LightLoadingProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
