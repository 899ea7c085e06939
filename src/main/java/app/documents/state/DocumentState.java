package app.documents.state;

/**
 * What trying to sign gives: signed, identification in progress, keys to copy or none (Signed, CanCopy, CopyUnavailable, ...).
 */
public interface DocumentState {
}
