/*
 * Singleton Kotlin property reference to TicketCreationUiState.isCreationAvailable, whose get
 * casts the receiver and boxes the flag.
 */
package app.injection2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CreationAvailableProperty extends PropertyReference1Impl {
    public static final CreationAvailableProperty CREATION_AVAILABLE = new CreationAvailableProperty(TicketCreationUiState.class, "isCreationAvailable", "isCreationAvailable()Z");

    @Override
    public final Object get(Object receiver) {
        // A receiver of any other type throws ClassCastException.
        return Boolean.valueOf(((TicketCreationUiState) receiver).isCreationAvailable);
    }

    public CreationAvailableProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
