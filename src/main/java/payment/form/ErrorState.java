/*
 * Stateless singleton UI state; it carries no data and is compared as `INSTANCE`.
 */
package payment.form;

public final class ErrorState implements UiState {
   public static final ErrorState INSTANCE = new ErrorState();
}
