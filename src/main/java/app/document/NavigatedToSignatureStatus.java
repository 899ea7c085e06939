/*
 * A stateless ConfirmationStep shared through INSTANCE, built once in the static block; equality
 * is by identity.
 */
package app.document;

import org.jetbrains.annotations.NotNull;

public final class NavigatedToSignatureStatus implements ConfirmationStep {
    public static final @NotNull NavigatedToSignatureStatus INSTANCE;

    static {
        final NavigatedToSignatureStatus navigatedToSignatureStatus = new NavigatedToSignatureStatus();
        INSTANCE = navigatedToSignatureStatus;
    }
}
