/*
 * A stateless ConfirmationStep shared through INSTANCE, built once in the static block; equality
 * is by identity.
 */
package app.document;

import org.jetbrains.annotations.NotNull;

public final class NavigatedToDocumentUpload implements ConfirmationStep {
    public static final @NotNull NavigatedToDocumentUpload INSTANCE;

    static {
        final NavigatedToDocumentUpload navigatedToDocumentUpload = new NavigatedToDocumentUpload();
        INSTANCE = navigatedToDocumentUpload;
    }
}
