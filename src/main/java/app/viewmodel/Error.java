/*
 * Fieldless SessionHolder value; use the shared INSTANCE, which compares by identity.
 */
package app.viewmodel;

public final class Error implements SessionHolder {
    public static final Error INSTANCE = new Error();
}
