/*
 * Declares no members; it serves only as a marker type.
 */
package statement.details.state;

public interface StatementDetailsEvent {}
