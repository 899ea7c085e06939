/*
 * Stateless singleton UI state; the form view model starts here.
 */
package payment.form;

public final class EmptyState implements UiState {
   public static final EmptyState INSTANCE = new EmptyState();
}
