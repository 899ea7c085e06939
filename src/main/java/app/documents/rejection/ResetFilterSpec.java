package app.documents.rejection;

/**
 * A side effect of the document-rejection screen (NavigatedBack).
 */
public interface ResetFilterSpec {
}
