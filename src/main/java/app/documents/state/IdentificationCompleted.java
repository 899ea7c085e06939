/*
 * Singleton that is both an identification result and a document state; it has no fields.
 */
package app.documents.state;

public final class IdentificationCompleted implements IdentificationResult, DocumentState {
    public static final IdentificationCompleted INSTANCE = new IdentificationCompleted();
}
