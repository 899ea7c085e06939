/*
 * Holds the ListBuilder that ApplicationResponseMapper uses to map account icons.
 */
package app.applications.mapping;

import ui.ListBuilder;

public final class ApplicationMapperDependencies {
    public final ListBuilder resolver;

    public ApplicationMapperDependencies(ListBuilder resolver) {
        this.resolver = resolver;
    }
}
