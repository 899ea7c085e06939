/*
 * One shared AuthCallback instance; the class adds no members of its own.
 */
package app.auth3;

public final class DefaultProvider implements AuthCallback {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
