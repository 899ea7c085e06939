package documenttypes.presentation;

import of.q_2;

public final class AreActsEnabledProperty extends q_2 {
    /**
     * Shared property reference to areActsEnabled on the UI state.
     */
    public static final AreActsEnabledProperty INSTANCE = new AreActsEnabledProperty(DocumentTypesUiState.class, "areActsEnabled", "getAreActsEnabled()Z");

    public AreActsEnabledProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    @Override
    public Object get(Object obj) {
        // The primitive is boxed because the property interface returns Object.
        return Boolean.valueOf(((DocumentTypesUiState) obj).areActsEnabled);
    }
}
