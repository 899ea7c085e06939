package app.events.model;

import ac.r_2;

public final class ProjectKey
{
    public final String project;
    
    /**
     * The name is checked for null and then dropped; only project is kept.
     */
    public ProjectKey(final String project, final String str) {
        r_2.h(project, "project");
        r_2.h(str, "name");
        this.project = project;
    }
}
