package app.injection2;

import of.q_2;

/**
 * Property reference to TicketCreationUiState.isCreationAvailable, boxed on read.
 */
public final class CreationAvailableProperty extends q_2 {
    public static final CreationAvailableProperty CREATION_AVAILABLE = new CreationAvailableProperty(TicketCreationUiState.class, "isCreationAvailable", "isCreationAvailable()Z");

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((TicketCreationUiState) receiver).isCreationAvailable);
    }

    public CreationAvailableProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
