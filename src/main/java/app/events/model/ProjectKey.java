/*
 * Keys request-parameter building by project; both arguments must be non-null, and the project is
 * kept in a field.
 */
package app.events.model;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectKey
{
    public final String project;
    
    public ProjectKey(final String project, final String str) {
        Intrinsics.checkNotNullParameter(project, "project");
        Intrinsics.checkNotNullParameter(str, "name");
        this.project = project;
    }
}
