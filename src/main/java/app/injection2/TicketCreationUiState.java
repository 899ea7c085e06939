/*
 * Immutable snapshot of what the ticket creation screen shows: its list rows, whether the create
 * action is allowed, and whether a send is in progress. Equality, hashing and toString cover
 * exactly those three fields.
 */
package app.injection2;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import java.util.List;


import unnamed.StringHelper;

public final class TicketCreationUiState {
    public final List items;
    public final boolean isCreationAvailable;
    public final boolean isLoading;

    public TicketCreationUiState(List items2, boolean z, boolean z2) {
        // items must be non-null; the list is stored by reference.
        Intrinsics.checkNotNullParameter(items2, "items");
        this.items = items2;
        this.isCreationAvailable = z;
        this.isLoading = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketCreationUiState)) {
            return false;
        }
        TicketCreationUiState ticketCreationUiState = (TicketCreationUiState) obj;
        if (!Intrinsics.areEqual(this.items, ticketCreationUiState.items) || this.isCreationAvailable != ticketCreationUiState.isCreationAvailable || this.isLoading != ticketCreationUiState.isLoading) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Feeds the items hash times 31 and the creation flag through HashCombiner.combine, then
        // adds the loading flag's hash, so states that are equal by equals also hash alike.
        return Boolean.hashCode(this.isLoading) + HashCombiner.combine(this.isCreationAvailable, this.items.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TicketCreationUiState(items=");
        sb.append(this.items);
        sb.append(", isCreationAvailable=");
        sb.append(this.isCreationAvailable);
        sb.append(", isLoading=");
        return StringHelper.appendBoolString(sb, this.isLoading, ")");
    }
}
