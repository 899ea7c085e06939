/*
 * Value holder for the ticket topics list. Equality and hashing depend only on items, so two
 * states with equal lists compare equal.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;


import unnamed.StringHelper;

// UI state of the ticket topics screen.
public final class TopicsUiState {

    public final List items;

    public TopicsUiState(List bottomMenuItemList) {
        // Rejects a null list up front, reporting the parameter as "items".
        Intrinsics.checkNotNullParameter(bottomMenuItemList, "items");
        this.items = bottomMenuItemList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicsUiState)) {
            return false;
        }
        TopicsUiState ticketTopicsUiState = (TopicsUiState) obj;

        return Intrinsics.areEqual(items, ticketTopicsUiState.items);
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final String toString() {
        // Puts the prefix "TicketTopicsUiState(items=" before items and ")" after it.
        return app.orbit.unwrap.HashCombiner.appendValue(new StringBuilder("TicketTopicsUiState(items="), items, ")");
    }
}
