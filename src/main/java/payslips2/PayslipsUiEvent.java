/*
 * Marker type for payslips screen events; it declares no members.
 */
package payslips2;

public interface PayslipsUiEvent {
}
