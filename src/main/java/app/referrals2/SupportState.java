/*
 * An immutable screen state made of a title, an item list and a loading state. It has value
 * equality over all three fields and a copy helper that replaces chosen fields, and the reducers
 * build new states through that helper instead of changing one in place.
 */
package app.referrals2;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import java.util.ArrayList;
import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core_utils.StringResource;

public final class SupportState {
    public final StringResource title;
    public final List items;
    public final LoadingState loadingState;

    /**
     * The title and loading state must be non-null. Items are not checked here, but copy$default
     * checks them.
     */
    public SupportState(List items, LoadingState loadingState, StringResource title) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.title = title;
        this.items = items;
        this.loadingState = loadingState;
    }

    // Bits of mask: 1 keeps the title, 2 the items, 4 the loading state of the given state
    public static SupportState copy$default(SupportState state, StringResource.IntResource title, ArrayList items, LoadingState loadingState, int mask) {
        // A field whose mask bit is clear takes the passed argument, and a null there fails the
        // checks below. For example, mask 3 with LOADED keeps the title and items and sets LOADED.
        List newItems = items;
        StringResource newTitle = title;
        if ((mask & 1) != 0) {
            newTitle = state.title;
        }
        if ((mask & 2) != 0) {
            newItems = state.items;
        }
        if ((mask & 4) != 0) {
            loadingState = state.loadingState;
        }
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newItems, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        // The constructor order is items, loading state, title, which differs from the order of
        // the copy parameters.
        return new SupportState(newItems, loadingState, newTitle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportState)) {
            return false;
        }
        SupportState supportState = (SupportState) obj;
        // The title and items are compared with null-tolerant equals, and the loading state is
        // compared by reference.
        return Intrinsics.areEqual(this.title, supportState.title) && Intrinsics.areEqual(this.items, supportState.items) && this.loadingState == supportState.loadingState;
    }

    @Override
    public final int hashCode() {
        // The title's hash times 31 and the items go to HashCombiner.combine with 31, and then the
        // loading state's hash is added.
        return this.loadingState.hashCode() + HashCombiner.combine(this.items, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ReferralsState(title=" + this.title + ", items=" + this.items + ", loadingState=" + this.loadingState + ")";
    }
}
