package app.document;

/**
 * A navigation step of the document-signing flow (NavigatedToDocument*, NavigatedToSign*).
 */
public interface ConfirmationStep {
}
