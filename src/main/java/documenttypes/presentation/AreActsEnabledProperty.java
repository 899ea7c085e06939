/*
 * Read-only property reference to DocumentTypesUiState.areActsEnabled, kept as a single static
 * instance. get boxes the boolean field.
 */
package documenttypes.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AreActsEnabledProperty extends PropertyReference1Impl {
    public static final AreActsEnabledProperty INSTANCE = new AreActsEnabledProperty(DocumentTypesUiState.class, "areActsEnabled", "getAreActsEnabled()Z");

    public AreActsEnabledProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    @Override
    public Object get(Object obj) {
        // Casting without a check means a wrong receiver type fails with ClassCastException.
        return Boolean.valueOf(((DocumentTypesUiState) obj).areActsEnabled);
    }
}
