/*
 * Stateless singleton UI state with no fields; compare with `INSTANCE`.
 */
package payment.form;

public final class LoadingState2 implements UiState {
   public static final LoadingState2 INSTANCE = new LoadingState2();
}
