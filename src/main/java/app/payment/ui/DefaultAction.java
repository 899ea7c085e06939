/*
 * Declares a stateless marker type, used through its shared INSTANCE.
 */
package app.payment.ui;

public final class DefaultAction {

    public static final DefaultAction INSTANCE = new DefaultAction();
}
