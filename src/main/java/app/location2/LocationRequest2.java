/*
 * An immutable value that pairs a LocationPriority with a polling interval in milliseconds. The
 * one-argument constructor fills in a default interval. equals and hashCode use both fields, so
 * two requests match only when both the priority and the interval are the same.
 */
package app.location2;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_location_api.model.LocationPriority;

public final class LocationRequest2 {
    public final LocationPriority priority;
    public final long intervalMillis;

    public LocationRequest2(LocationPriority priority) {
        // The default interval is 5000 ms, which is five seconds.
        this(priority, 5000L);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LocationRequest2)) {
            return false;
        }
        LocationRequest2 locationRequest2 = (LocationRequest2)object;
        LocationPriority otherPriority = locationRequest2.priority;
        // Priorities are compared by reference, not with equals.
        if (this.priority != otherPriority) {
            return false;
        }
        return this.intervalMillis == locationRequest2.intervalMillis;
    }

    @Override
    public final int hashCode() {
        int n = this.priority.hashCode() * 31;
        // Example: with an interval of 5000, Long.hashCode gives 5000, so the result is 31 times
        // the priority hash plus 5000.
        return Long.hashCode(this.intervalMillis) + n;
    }

    @Override
    public final String toString() {
        // The text label reads LocationRequest, not the class name.
        return "LocationRequest(priority=" + this.priority + ", intervalMillis=" + this.intervalMillis + ")";
    }

    public LocationRequest2(LocationPriority priority, long intervalMillis) {
        // Fails at once on a null priority. The interval has no range check, so zero or negative
        // values are accepted.
        Intrinsics.checkNotNullParameter(priority, "priority");
        this.priority = priority;
        this.intervalMillis = intervalMillis;
    }
}
