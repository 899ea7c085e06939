/*
 * One page of applications: its items, an optional next-page cursor, and a way to append a
 * following page.
 */
package app.applications;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface ApplicationsWrapper {
    @NonNull
    public List getApplications();

    @Nullable
    public Long getNextCursor();


    @NonNull
    public CombinedApplicationsWrapper combineWith(ApplicationsWrapperModel applicationsWrapper);
}
