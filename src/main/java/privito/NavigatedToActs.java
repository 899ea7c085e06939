/*
 * Event value naming the ActGroup to navigate to; the constructor rejects a null group, and the
 * hash is the group's own hash.
 */
package privito;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core.domain.entity.ActGroup;

public final class NavigatedToActs {
    public final ActGroup actGroup;

    public NavigatedToActs(ActGroup actGroup) {
        Intrinsics.checkNotNullParameter(actGroup, "actGroup");
        this.actGroup = actGroup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToActs)) {
            return false;
        }
        // Two events are equal only when they hold the same ActGroup reference, not merely equal
        // ones.
        return this.actGroup == ((NavigatedToActs) obj).actGroup;
    }

    @Override
    public final int hashCode() {
        return this.actGroup.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToActs(actGroup=" + this.actGroup + ")";
    }
}
