/*
 * Value object carrying one ActModel; equality and hash depend only on that act.
 */
package app.acts.state;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_documents_api.acts.domain.model.ActModel;

public final class NavigatedToActDetails {
    public final ActModel act;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToActDetails)) {
            return false;
        }
        NavigatedToActDetails navigatedToActDetails = (NavigatedToActDetails) other;
        if (!Intrinsics.areEqual(this.act, navigatedToActDetails.act)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences act, so it needs a non-null act even though the constructor
        // accepts any value.
        return this.act.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToActDetails(act=" + this.act + ')';
    }

    public NavigatedToActDetails(ActModel act) {
        this.act = act;
    }
}
