/*
 * Stateless retry action with no fields, exposed as one shared INSTANCE.
 */
package app.signing;

public final class RetryAction implements StatementDetailsAction {

    public static final RetryAction INSTANCE = new RetryAction();

}
