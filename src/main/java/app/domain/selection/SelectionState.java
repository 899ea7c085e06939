package app.domain.selection;

/**
 * Whether a company is chosen: EmptyState, SelectedState or UnselectedState.
 */
public interface SelectionState {
}
