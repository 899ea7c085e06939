/*
 * Shared singleton FullNameEditingEffect that declares no members of its own.
 */
package app.injection;

public final class NoOpCallback implements FullNameEditingEffect {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
