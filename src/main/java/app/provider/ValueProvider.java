/*
 * Declares a single no-argument accessor that returns an untyped value.
 */
package app.provider;

public interface ValueProvider {
    Object getValue();
}
