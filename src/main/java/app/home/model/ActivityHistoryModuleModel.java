/*
 * Wraps one page of activity-history applications with the cursor for the next page, always tagged
 * HomeModuleType.ACTIVE_HISTORY. As an ApplicationsWrapper it exposes both values, and combineWith
 * pairs it with another wrapper model in a CombinedApplicationsWrapper. Equality and hashing cover
 * the list, the cursor and the type.
 */
package app.home.model;

import app.applications.ApplicationsWrapper;
import app.applications.ApplicationsWrapperModel;
import app.applications.CombinedApplicationsWrapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import ru.selvotec.feature_home.domain.model.HomeModuleType;

public final class ActivityHistoryModuleModel implements ApplicationsWrapper {
    public final List applications;
    /**
     * May be null; hashCode then uses 0 for it.
     */
    public final Long nextCursor;
    public final HomeModuleType type;

    /**
     * The type is fixed here rather than passed in, so every instance carries ACTIVE_HISTORY; the
     * list reference is stored as given.
     */
    public ActivityHistoryModuleModel(ArrayList list, Long nextCursor) {
        HomeModuleType homeModuleType = HomeModuleType.ACTIVE_HISTORY;
        Intrinsics.checkNotNullParameter(homeModuleType, "type");
        this.applications = list;
        this.nextCursor = nextCursor;
        this.type = homeModuleType;
    }

    @Override
    // app.applications.ApplicationsWrapper
    public final List getApplications() {
        return this.applications;
    }

    @Override
    // app.applications.ApplicationsWrapper
    public final Long getNextCursor() {
        return this.nextCursor;
    }

    @Override
    // app.applications.ApplicationsWrapper
    public final CombinedApplicationsWrapper combineWith(ApplicationsWrapperModel applicationsWrapper) {
        // Rejects a null partner, then builds the combined wrapper with this instance first.
        Intrinsics.checkNotNullParameter(applicationsWrapper, "applicationsWrapper");
        return new CombinedApplicationsWrapper(this, applicationsWrapper);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityHistoryModuleModel)) {
            return false;
        }
        ActivityHistoryModuleModel otherWrapper = (ActivityHistoryModuleModel) other;
        if (!Intrinsics.areEqual(this.applications, otherWrapper.applications)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextCursor, otherWrapper.nextCursor)) {
            return false;
        }
        if (this.type == otherWrapper.type) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Example: with a null cursor the hash is (applications.hashCode() * 31 + 0) * 31 +
        // type.hashCode().
        int result = this.applications.hashCode();
        result = result * 31;
        Long l = this.nextCursor;
        result = (result + (l == null ? 0 : l.hashCode())) * 31;
        return result + this.type.hashCode();
    }

    public final String toString() {
        return "ActivityHistoryModuleModel(applications=" + this.applications + ", nextCursor=" + this.nextCursor + ", type=" + this.type + ")";
    }
}
