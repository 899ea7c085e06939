/*
 * Marker interface shared by the form's screen states; it declares no members.
 */
package payment.form;

public interface UiState {
}
