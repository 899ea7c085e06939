/*
 * A stateless ConfirmationStep shared through INSTANCE, built once in the static block; equality
 * is by identity.
 */
package app.document;

import org.jetbrains.annotations.NotNull;

public final class NavigatedToSignedDocuments implements ConfirmationStep {
    public static final @NotNull NavigatedToSignedDocuments INSTANCE;

    static {
        final NavigatedToSignedDocuments navigatedToSignedDocuments = new NavigatedToSignedDocuments();
        INSTANCE = navigatedToSignedDocuments;
    }
}
