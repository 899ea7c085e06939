/*
 * Immutable snapshot of the ticket details screen: message items, toolbar title and subtitle,
 * three boolean flags, a loading state and an attachment count. Instances are compared, hashed and
 * printed by all eight fields, so two states built from the same values are equal and hash alike.
 */
package app.ticketdetails;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.h7_2;
import app.orbit.unwrap.HashCombiner;

import java.util.ArrayList;
import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;

public final class TicketDetailsUiState {
    /**
     * Declared as List, but the constructor takes an ArrayList and stores that same object.
     */
    public final List items;
    public final String toolbarTitle;
    public final String toolbarSubtitle;
    public final boolean canSendMessage;
    public final boolean canCreateMessage;
    public final LoadingState loadingState;
    public final boolean canCloseTicket;
    public final int attachmentsCount;

    /**
     * Title, subtitle and loadingState are checked for null; items is not, but hashCode calls
     * items.hashCode(), so a null list fails only when the state is hashed.
     */
    public TicketDetailsUiState(ArrayList items, String toolbarTitle, String toolbarSubtitle, boolean canSendMessage, boolean canCreateMessage, LoadingState loadingState, boolean canCloseTicket, int attachmentsCount) {
        Intrinsics.checkNotNullParameter(toolbarTitle, "toolbarTitle");
        Intrinsics.checkNotNullParameter(toolbarSubtitle, "toolbarSubtitle");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = items;
        this.toolbarTitle = toolbarTitle;
        this.toolbarSubtitle = toolbarSubtitle;
        this.canSendMessage = canSendMessage;
        this.canCreateMessage = canCreateMessage;
        this.loadingState = loadingState;
        this.canCloseTicket = canCloseTicket;
        this.attachmentsCount = attachmentsCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketDetailsUiState)) {
            return false;
        }
        TicketDetailsUiState ticketDetailsUiState = (TicketDetailsUiState) obj;
        List list = ticketDetailsUiState.items;
        // Fields are compared in declaration order, and the first difference returns false.
        if (!Intrinsics.areEqual(this.items, list)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toolbarTitle, ticketDetailsUiState.toolbarTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toolbarSubtitle, ticketDetailsUiState.toolbarSubtitle)) {
            return false;
        }
        if (this.canSendMessage != ticketDetailsUiState.canSendMessage) {
            return false;
        }
        if (this.canCreateMessage != ticketDetailsUiState.canCreateMessage) {
            return false;
        }
        // loadingState is compared with !=, that is by identity rather than equals.
        if (this.loadingState != ticketDetailsUiState.loadingState) {
            return false;
        }
        if (this.canCloseTicket != ticketDetailsUiState.canCloseTicket) {
            return false;
        }
        return this.attachmentsCount == ticketDetailsUiState.attachmentsCount;
    }

    @Override
    public final int hashCode() {
        // Seeded with items.hashCode() * 31. Each later field is then folded in, in declaration
        // order, through h7_2.c and HashCombiner.combine with multiplier 31, and attachmentsCount
        // is added last.
        int hash = h7_2.c(this.toolbarTitle, this.items.hashCode() * 31, 31);
        return Integer.hashCode(this.attachmentsCount) + HashCombiner.combine(this.canCloseTicket, (this.loadingState.hashCode() + HashCombiner.combine(this.canCreateMessage, HashCombiner.combine(this.canSendMessage, h7_2.c(this.toolbarSubtitle, hash, 31), 31), 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Lists every field by name, in declaration order.
        return "TicketDetailsUiState(items=" + this.items + ", toolbarTitle=" + this.toolbarTitle + ", toolbarSubtitle=" + this.toolbarSubtitle + ", canSendMessage=" + this.canSendMessage + ", canCreateMessage=" + this.canCreateMessage + ", loadingState=" + this.loadingState + ", canCloseTicket=" + this.canCloseTicket + ", attachmentsCount=" + this.attachmentsCount + ")";
    }
}
