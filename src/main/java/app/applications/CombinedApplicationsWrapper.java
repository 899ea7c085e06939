package app.applications;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Joins two application pages. The first page's items come first, and the second page's cursor wins.
 */
public final class CombinedApplicationsWrapper implements ApplicationsWrapper {

    public final ApplicationsWrapper                first;
    public final ApplicationsWrapper                second;


    public CombinedApplicationsWrapper(final ApplicationsWrapper first, final ApplicationsWrapperModel second) {
        this.first = first;
        this.second = second;
    }

    @NonNull
    @Override
    public List getApplications() {
        // The result is a new list with first's items followed by second's; neither source list is
        // modified.
        return CollectionsKt.plus(
                first.getApplications(),
                second.getApplications()
        );
    }

    @Nullable
    @Override
    public Long getNextCursor() {
        // Only the most recently added page decides where paging continues. A null cursor means no
        // further page.
        return second.getNextCursor();
    }

    @Override
    public CombinedApplicationsWrapper combineWith(final ApplicationsWrapperModel applicationsWrapper) {
        Intrinsics.checkNotNullParameter(applicationsWrapper, "applicationsWrapper");
        return new CombinedApplicationsWrapper(this, applicationsWrapper);
    }
}
