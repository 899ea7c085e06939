/*
 * A stateless ConfirmationStep shared through INSTANCE, built once in the static block; equality
 * is by identity.
 */
package app.document;

import org.jetbrains.annotations.NotNull;

public final class NavigatedToDocumentList implements ConfirmationStep {
    public static final @NotNull NavigatedToDocumentList INSTANCE;

    static {
        final NavigatedToDocumentList navigatedToDocumentList = new NavigatedToDocumentList();
        INSTANCE = navigatedToDocumentList;
    }
}
