/*
 * Stateless singleton UI state holding no fields; use `INSTANCE`.
 */
package payment.form;

public final class IdleState implements UiState {
   public static final IdleState INSTANCE = new IdleState();
}
