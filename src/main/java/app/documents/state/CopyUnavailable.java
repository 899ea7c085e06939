/*
 * Document state singleton with no fields; it does not override equals.
 */
package app.documents.state;

public final class CopyUnavailable implements DocumentState {
    public static final CopyUnavailable INSTANCE = new CopyUnavailable();
}
