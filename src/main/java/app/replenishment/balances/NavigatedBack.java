/*
 * An immutable value wrapping one ReplenishmentSourceResult. Equality, hashCode and toString are
 * all derived from that single field, so two instances holding equal results compare equal and
 * hash alike.
 */
package app.replenishment.balances;

import kotlin.jvm.internal.Intrinsics;
import v00.ReplenishmentSourceResult;

public final class NavigatedBack {

    public final ReplenishmentSourceResult replenishmentSource;

    public NavigatedBack(ReplenishmentSourceResult replenishmentSource) {
        // A null result is rejected here, which is what lets hashCode call
        // replenishmentSource.hashCode without a null check.
        Intrinsics.checkNotNullParameter(replenishmentSource, "replenishmentSource");
        this.replenishmentSource = replenishmentSource;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavigatedBack)) return false;
        final NavigatedBack other = (NavigatedBack) o;
        if (!Intrinsics.areEqual(this.replenishmentSource, other.replenishmentSource)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.replenishmentSource.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedBack(replenishmentSource=" + this.replenishmentSource + ")";
    }
}
