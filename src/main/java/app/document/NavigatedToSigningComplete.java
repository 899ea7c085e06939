/*
 * A stateless ConfirmationStep shared through INSTANCE, built once in the static block; equality
 * is by identity.
 */
package app.document;

import org.jetbrains.annotations.NotNull;

public final class NavigatedToSigningComplete implements ConfirmationStep {
    public static final @NotNull NavigatedToSigningComplete INSTANCE;

    static {
        final NavigatedToSigningComplete navigatedToSigningComplete = new NavigatedToSigningComplete();
        INSTANCE = navigatedToSigningComplete;
    }
}
