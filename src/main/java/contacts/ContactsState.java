/*
 * Immutable snapshot of the contacts screen: the item list and its LoadingState, and the
 * constructor rejects either one when it is null. Equality compares the lists by content and the
 * loading states by reference.
 */
package contacts;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;

public final class ContactsState {
    public final List items;
    public final LoadingState loadingState;

    public ContactsState(List list, LoadingState loadingState) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = list;
        this.loadingState = loadingState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsState)) {
            return false;
        }
        ContactsState contactsState = (ContactsState) obj;
        if (!Intrinsics.areEqual(this.items, contactsState.items)) {
            return false;
        }
        return this.loadingState == contactsState.loadingState;
    }

    @Override
    public final int hashCode() {
        // The hash is the items hash times 31 plus the loadingState hash, so states that are equal
        // always hash equally.
        return this.loadingState.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ContactsState(items=" + this.items + ", loadingState=" + this.loadingState + ")";
    }
}
