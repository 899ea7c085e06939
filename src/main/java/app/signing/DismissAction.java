/*
 * Stateless dismiss action with no fields, exposed as one shared INSTANCE.
 */
package app.signing;

public final class DismissAction implements StatementDetailsAction {

    public static final DismissAction INSTANCE = new DismissAction();

}
