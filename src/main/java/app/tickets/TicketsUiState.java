/*
 * Holds what the tickets screen shows: the row list, the loading mode, whether to show the
 * empty-list hint and whether the create button is enabled. equals and hashCode both use all four
 * fields, so two states built from equal data compare equal.
 */
package app.tickets;

import kotlin.jvm.internal.Intrinsics;
import app.orbit.unwrap.HashCombiner;
import df.b_2;
import java.util.List;
import ru.selvotec.core.presentation.model.LoadingState;

public final class TicketsUiState {
    public final List items;
    public final LoadingState loadingState;
    public final boolean shouldShowTicketsAbsenceHint;
    public final boolean isTicketCreationButtonEnabled;

    /**
     * The list parameter has type b_2 but is stored as a plain List.
     */
    public TicketsUiState(b_2 items, LoadingState loadingState, boolean shouldShowTicketsAbsenceHint, boolean isTicketCreationButtonEnabled) {
        this.items = items;
        this.loadingState = loadingState;
        this.shouldShowTicketsAbsenceHint = shouldShowTicketsAbsenceHint;
        this.isTicketCreationButtonEnabled = isTicketCreationButtonEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketsUiState)) {
            return false;
        }
        TicketsUiState ticketsUiState = (TicketsUiState) obj;
        // The lists are compared with Intrinsics.areEqual, which uses the list's equals, while the
        // loading mode, an enum, is compared by identity.
        return Intrinsics.areEqual(this.items, ticketsUiState.items) && this.loadingState == ticketsUiState.loadingState && this.shouldShowTicketsAbsenceHint == ticketsUiState.shouldShowTicketsAbsenceHint && this.isTicketCreationButtonEnabled == ticketsUiState.isTicketCreationButtonEnabled;
    }

    @Override
    public final int hashCode() {
        // The items hash is multiplied by 31 and the loading-mode hash is added, and that sum is
        // multiplied by 31 again. HashCombiner.combine then takes the absence-hint flag, this
        // running value and 31, and the creation-button flag's hash is added last.
        return Boolean.hashCode(this.isTicketCreationButtonEnabled) + HashCombiner.combine(this.shouldShowTicketsAbsenceHint, (this.loadingState.hashCode() + (this.items.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "TicketsUiState(items=" + this.items + ", loadingState=" + this.loadingState + ", shouldShowTicketsAbsenceHint=" + this.shouldShowTicketsAbsenceHint + ", isTicketCreationButtonEnabled=" + this.isTicketCreationButtonEnabled + ')';
    }
}
