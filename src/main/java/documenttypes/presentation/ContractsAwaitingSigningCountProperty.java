/*
 * Read-only property reference to DocumentTypesUiState.contractsAwaitingSigningCount, shared as
 * one static instance. get boxes the int count.
 */
package documenttypes.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ContractsAwaitingSigningCountProperty extends PropertyReference1Impl {
    public static final ContractsAwaitingSigningCountProperty INSTANCE = new ContractsAwaitingSigningCountProperty(DocumentTypesUiState.class, "contractsAwaitingSigningCount", "getContractsAwaitingSigningCount()I");

    public ContractsAwaitingSigningCountProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    @Override
    public Object get(Object obj) {
        // Requires a DocumentTypesUiState receiver; the cast throws for anything else.
        return Integer.valueOf(((DocumentTypesUiState) obj).contractsAwaitingSigningCount);
    }
}
