/*
 * Immutable value pairing an item list with a LoadingState, compared by value so two instances
 * with equal lists and the same state are equal. The constructor rejects null for either field.
 * isRefreshing derives its flag from the state alone, and the hash and text forms combine both
 * fields.
 */
package statements.presentation;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;

public final class AuthTermsEffectBase {
    public final List items;
    public final LoadingState loadingState;

    public AuthTermsEffectBase(List list, LoadingState loadingState2) {
        // Kotlin's parameter check throws for a null argument and names the parameter in the
        // message, so neither field can ever hold null.
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(loadingState2, "loadingState");
        this.items = list;
        this.loadingState = loadingState2;
    }

    /** The pull-to-refresh spinner's state (the terms screen watches it). */
    public final boolean isRefreshing() {
        return this.loadingState == LoadingState.REFRESHING;
    }

    /** The rows, as the terms screen's watcher reads them. */
    public final List getItems() {
        return this.items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthTermsEffectBase)) {
            return false;
        }
        AuthTermsEffectBase authTermsEffectBase = (AuthTermsEffectBase) obj;
        // Items compare through their own equals, while the state compares by reference, so only
        // the identical LoadingState instance matches.
        if (!Intrinsics.areEqual(this.items, authTermsEffectBase.items) || this.loadingState != authTermsEffectBase.loadingState) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields: for items hashing to 2 and a state hashing to 5 the result is 5 +
        // 2 * 31 = 67, and any overflow wraps under int arithmetic.
        return this.loadingState.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text is labelled AuthTermsState, not with this class's name, so search logs for that
        // label.
        return "AuthTermsState(items=" + this.items + ", loadingState=" + this.loadingState + ")";
    }
}
