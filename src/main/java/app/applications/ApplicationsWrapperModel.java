/*
 * Holds a single page as an item list and a nullable next cursor, and compares pages by value.
 * combineWith wraps this page and the given one in a CombinedApplicationsWrapper. That wrapper
 * lists this page's items before the other's and reports the other page's cursor.
 */
package app.applications;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ApplicationsWrapperModel implements ApplicationsWrapper {

    @NonNull
    public final List<Object> applications;

    @Nullable
    public final Long next;

    /**
     * The list is assigned, not copied, so later changes to the caller's list show through
     * getApplications.
     */
    public ApplicationsWrapperModel(
            @NonNull final ArrayList applications,
            @Nullable final Long next
    ) {
        this.applications = applications;
        this.next = next;
    }

    @NonNull
    @Override
    public List getApplications() {
        return applications;
    }

    @Nullable
    @Override
    public Long getNextCursor() {
        return next;
    }

    @Override
    public CombinedApplicationsWrapper combineWith(final ApplicationsWrapperModel applicationsWrapper) {
        // A null argument throws NullPointerException here, not later when the combined wrapper
        // reads its items.
        Intrinsics.checkNotNullParameter(applicationsWrapper, "applicationsWrapper");
        return new CombinedApplicationsWrapper(this, applicationsWrapper);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof final ApplicationsWrapperModel that)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applications, that.applications))
            return false;
        if (!Intrinsics.areEqual(this.next, that.next))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = applications.hashCode();
        // A null cursor hashes as 0, which agrees with equals treating two null cursors as equal.
        result = 31 * result + (next == null ? 0 : next.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ApplicationsWrapperModel(applications=" + applications + ", nextCursor=" + next + ")";
    }
}
