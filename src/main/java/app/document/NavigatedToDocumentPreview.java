/*
 * A stateless ConfirmationStep shared through INSTANCE, built once in the static block; equality
 * is by identity.
 */
package app.document;

import org.jetbrains.annotations.NotNull;

public final class NavigatedToDocumentPreview implements ConfirmationStep {
    public static final @NotNull NavigatedToDocumentPreview INSTANCE;

    static {
        final NavigatedToDocumentPreview navigatedToDocumentPreview = new NavigatedToDocumentPreview();
        INSTANCE = navigatedToDocumentPreview;
    }
}
