package acquiring.cards;

import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import ru.tinkoff.acquiring.sdk.redesign.cards.list.ui.CardListMode;

/**
 * Stand-in for the card-acquiring SDK's saved-cards view model (the SDK is not served): the screen
 * state, the selected card id, the mode, its one-shot events and the pending dismiss job.
 */
public class CardListViewModel extends ViewModel {
    public final MutableStateFlow stateFlow;
    public final MutableStateFlow selectedCardId = StateFlowKt.MutableStateFlow(null);
    public final Events events = new Events();
    public Job dismissHandle;
    public CardListMode mode = CardListMode.LIST;

    public CardListViewModel(Object initialState) {
        stateFlow = StateFlowKt.MutableStateFlow(initialState);
    }

    public final void setMode(CardListMode mode) {
        this.mode = mode;
    }

    /** The load state after the card list changed; a removal keeps whether the list is loading. */
    public static Object toLoadState(Object loadState, List cards) {
        return loadState;
    }

    /** The screen's one-shot events, kept for a collector that comes late. */
    public static final class Events {
        public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

        public final void emit(Object event) {
            flow.tryEmit(event);
        }
    }
}
