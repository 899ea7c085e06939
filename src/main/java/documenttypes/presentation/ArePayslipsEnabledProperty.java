/*
 * Read-only property reference to DocumentTypesUiState.arePayslipsEnabled, shared as one static
 * instance. get boxes the boolean field.
 */
package documenttypes.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ArePayslipsEnabledProperty extends PropertyReference1Impl {
    public static final ArePayslipsEnabledProperty INSTANCE = new ArePayslipsEnabledProperty(DocumentTypesUiState.class, "arePayslipsEnabled", "getArePayslipsEnabled()Z");

    public ArePayslipsEnabledProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    @Override
    public Object get(Object obj) {
        // The argument must be a DocumentTypesUiState, otherwise the cast throws.
        return Boolean.valueOf(((DocumentTypesUiState) obj).arePayslipsEnabled);
    }
}
