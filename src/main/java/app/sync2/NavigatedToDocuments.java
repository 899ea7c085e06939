/*
 * Value carrying the DocumentGroup chosen for navigation to its documents; the constructor rejects
 * null.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core.domain.entity.DocumentGroup;

public final class NavigatedToDocuments {
    public final DocumentGroup group;

    public NavigatedToDocuments(DocumentGroup documentGroup) {
        Intrinsics.checkNotNullParameter(documentGroup, "group");
        this.group = documentGroup;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two events match only when they hold the very same group object, not merely an equal
        // one.
        return (obj instanceof NavigatedToDocuments) && this.group == ((NavigatedToDocuments) obj).group;
    }

    public final int hashCode() {
        return this.group.hashCode();
    }

    public final String toString() {
        return "NavigatedToDocuments(group=" + this.group + ")";
    }
}
