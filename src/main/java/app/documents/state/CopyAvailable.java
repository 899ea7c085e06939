/*
 * Document state singleton with no fields; it does not override equals.
 */
package app.documents.state;

public final class CopyAvailable implements DocumentState {
    public static final CopyAvailable INSTANCE = new CopyAvailable();
}
