/*
 * Stateless refresh action with no fields, exposed as one shared INSTANCE.
 */
package app.signing;

public final class RefreshAction implements StatementDetailsAction {

    public static final RefreshAction INSTANCE = new RefreshAction();

}
