/*
 * A stateless ConfirmationStep shared through INSTANCE, built once in the static block; equality
 * is by identity.
 */
package app.document;

import org.jetbrains.annotations.NotNull;

public final class NavigatedToDocumentClosed implements ConfirmationStep {
    public static final @NotNull NavigatedToDocumentClosed INSTANCE;

    static {
        final NavigatedToDocumentClosed navigatedToDocumentClosed = new NavigatedToDocumentClosed();
        INSTANCE = navigatedToDocumentClosed;
    }
}
