/*
 * Stateless Provider with one shared INSTANCE, compared by identity.
 */
package providers;

public final class DefaultProvider implements Provider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
