/*
 * Singleton that is both a document state and an identification result; it has no fields.
 */
package app.documents.state;

public final class IdentificationNotStarted implements DocumentState, IdentificationResult {
    public static final IdentificationNotStarted INSTANCE = new IdentificationNotStarted();
}
