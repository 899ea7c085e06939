/*
 * A stateless ConfirmationStep exposed as the single INSTANCE created in the static block;
 * equality is by identity.
 */
package app.document;

import org.jetbrains.annotations.NotNull;

public final class NavigatedToSignatureRequest implements ConfirmationStep {
    public static final @NotNull NavigatedToSignatureRequest INSTANCE;

    static {
        final NavigatedToSignatureRequest navigatedToSignatureRequest = new NavigatedToSignatureRequest();
        INSTANCE = navigatedToSignatureRequest;
    }
}
