/*
 * Singleton that is both an identification result and a document state; it has no fields.
 */
package app.documents.state;

public final class IdentificationFailed implements IdentificationResult, DocumentState {
    public static final IdentificationFailed INSTANCE = new IdentificationFailed();
}
