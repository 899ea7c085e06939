/*
 * An AuthResult that carries no data, exposed as the shared INSTANCE.
 */
package app.signconfirm.viewmodel;

public final class ProceedEffect implements AuthResult {
    public static final ProceedEffect INSTANCE = new ProceedEffect();
}
