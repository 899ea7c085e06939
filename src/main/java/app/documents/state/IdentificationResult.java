package app.documents.state;

/**
 * How identification stands when signing is tried (IdentificationCompleted, IdentificationFailed,
 * IdentificationNotStarted).
 */
public interface IdentificationResult {
}
