package agreement3;

import java.util.List;
import java.util.Objects;

import ru.selvotec.core.presentation.model.LoadingState;

/**
 * The company terms screen's state (AgreementSigningViewModel): its list rows (a hint and one row
 * per agreement, StateReducer case 14) and how far the load is.
 */
public final class AddressState {
    public final List items;
    public final LoadingState loadingState;

    public AddressState(List items, LoadingState loadingState) {
        this.items = items;
        this.loadingState = loadingState;
    }

    /** The pull-to-refresh spinner's state (the company terms screen watches it). */
    public boolean isLoading() {
        return loadingState == LoadingState.REFRESHING;
    }

    /** Each set bit of mask keeps the current value: 1 the items, 2 the loading state. */
    public static AddressState copy(AddressState state, List items, LoadingState loadingState, int mask) {
        return new AddressState((mask & 1) != 0 ? state.items : items, (mask & 2) != 0 ? state.loadingState : loadingState);
    }

    /** The same copy, under the name the loading reducer calls. */
    public static AddressState copy$default(AddressState state, List items, LoadingState loadingState, int mask) {
        return copy(state, items, loadingState, mask);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AddressState && Objects.equals(items, ((AddressState) other).items)
                && loadingState == ((AddressState) other).loadingState;
    }

    @Override
    public int hashCode() {
        return Objects.hash(items, loadingState);
    }
}
