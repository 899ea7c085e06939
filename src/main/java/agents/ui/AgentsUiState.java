/*
 * Wraps the agents screen's item list; equality, hash code and text form all come from that list
 * alone, so two states with equal lists are equal.
 */
package agents.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringHelper;

public final class AgentsUiState {
    public final List<Object> items;

    public AgentsUiState(ArrayList<Object> list) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show
        // through.
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentsUiState)) {
            return false;
        }
        return Intrinsics.areEqual(this.items, ((AgentsUiState) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.appendAndClose(new StringBuilder("AgentsUiState(items="), this.items, ")");
    }
}
