package payment.state;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Stand-in for the card-acquiring SDK's payment screen state holder: the state flow its analytics read. */
public final class StateHolder {
    public final MutableStateFlow flow;

    public StateHolder(MutableStateFlow flow) {
        this.flow = flow;
    }
}
