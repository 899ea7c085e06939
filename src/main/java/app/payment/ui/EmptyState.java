/*
 * The stateless empty ScreenState2, shared as INSTANCE; StateContainer starts from it.
 */
package app.payment.ui;

public final class EmptyState extends ScreenState2 {
    public static final EmptyState INSTANCE = new EmptyState();
}
