/*
 * Declares no methods, so any class may implement it with nothing to provide.
 */
package agents.ui;

public interface AgentsUiListener {
}
