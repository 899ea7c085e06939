/*
 * Screen effect holding the application to open, which the constructor requires to be non-null.
 * Equality, hash and toString all derive from that one model, so two events for equal applications
 * compare equal.
 */
package app.balances.details;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_applications_api.domain.model.ApplicationModel;

public final class NavigatedToApplicationDetailsEvent implements BalanceDetailsEffect {

    public final ApplicationModel application;

    public NavigatedToApplicationDetailsEvent(ApplicationModel application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigatedToApplicationDetailsEvent)) return false;

        NavigatedToApplicationDetailsEvent event = (NavigatedToApplicationDetailsEvent)other;
        if (!Intrinsics.areEqual(this.application, event.application)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Equals the application's own hash, matching equals, which compares only that field.
        return this.application.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToApplicationDetails(application=" + this.application + ")";
    }

}
