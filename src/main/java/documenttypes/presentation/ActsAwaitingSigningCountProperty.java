/*
 * Read-only property reference to DocumentTypesUiState.actsAwaitingSigningCount, shared as one
 * static instance. get casts its argument and boxes the int field.
 */
package documenttypes.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ActsAwaitingSigningCountProperty extends PropertyReference1Impl {
    public static final ActsAwaitingSigningCountProperty INSTANCE = new ActsAwaitingSigningCountProperty(DocumentTypesUiState.class, "actsAwaitingSigningCount", "getActsAwaitingSigningCount()I");

    public ActsAwaitingSigningCountProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    @Override
    public Object get(Object obj) {
        // Throws ClassCastException when it is passed anything other than a DocumentTypesUiState.
        return Integer.valueOf(((DocumentTypesUiState) obj).actsAwaitingSigningCount);
    }
}
