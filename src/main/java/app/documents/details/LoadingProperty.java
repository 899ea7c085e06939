package app.documents.details;

import of.q_2;

public final class LoadingProperty extends q_2 {
    /**
     * Drives the full loading overlay.
     */
    public static final LoadingProperty INSTANCE = new LoadingProperty(DocumentDetailsUiState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object obj) {
        // Boxed because the getter returns Object.
        return Boolean.valueOf(((DocumentDetailsUiState) obj).isLoading);
    }

    public LoadingProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
