/*
 * A State that carries no data, shared through the single INSTANCE.
 */
package flow.util;

public final class EmptyState extends State {
    public static final EmptyState INSTANCE = new EmptyState();
}
