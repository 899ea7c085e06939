/*
 * Immutable view state of the statement details screen: the item list, ok and cancel button
 * states, statement status, loading mode and whether refresh is allowed. Equality and hashing
 * cover all six fields, so two states built from identical inputs compare equal.
 */
package statement.details.state;


import java.util.List;
import java.util.Objects;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.ControlState;

public final class StatementDetailsUiState {
    public final List items;
    public final ControlState okButtonState;
    public final ControlState cancelButtonState;
    public final StatementStatusModel status;
    public final LoadingState loadingState;
    public final boolean canRefresh;

    public StatementDetailsUiState(List items, ControlState okButtonState,
            ControlState cancelButtonState, StatementStatusModel status, LoadingState loadingState,
            boolean canRefresh) {
        this.items = items;
        this.okButtonState = okButtonState;
        this.cancelButtonState = cancelButtonState;
        this.status = status;
        this.loadingState = loadingState;
        this.canRefresh = canRefresh;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatementDetailsUiState)) {
            return false;
        }
        StatementDetailsUiState other = (StatementDetailsUiState) obj;
        // Items are compared with List equality, null-safe. The enum fields are compared by
        // identity, which is enough for enum constants.
        if (!Objects.equals(items, other.items)) {
            return false;
        }
        if (okButtonState != other.okButtonState) {
            return false;
        }
        if (cancelButtonState != other.cancelButtonState) {
            return false;
        }
        if (status != other.status) {
            return false;
        }
        if (loadingState != other.loadingState) {
            return false;
        }
        return canRefresh == other.canRefresh;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, over the same fields equals
        // compares. Unlike equals, it needs all five reference fields to be non-null, which the
        // state mapper's values satisfy.
        int itemsHash = items.hashCode() * 31;
        int okHash = (okButtonState.hashCode() + itemsHash) * 31;
        int cancelHash = (cancelButtonState.hashCode() + okHash) * 31;
        int statusHash = (status.hashCode() + cancelHash) * 31;
        int loadingHash = (loadingState.hashCode() + statusHash) * 31;
        return Boolean.hashCode(canRefresh) + loadingHash;
    }

    @Override
    public final String toString() {
        return "StatementDetailsUiState(items=" + items + ", okButtonState=" + okButtonState + ", cancelButtonState="
                + cancelButtonState + ", status=" + status + ", loadingState=" + loadingState + ", canRefresh="
                + canRefresh + ")";
    }
}
