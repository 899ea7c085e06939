/*
 * One process-wide state flow that starts at null, plus a read-only view of it; writers use
 * stateFlow, and readers can be given readOnlyStateFlow.
 */
package shared.flows;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class SharedFlows {

    public static final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);
    /**
     * Declared after stateFlow, so it wraps a flow that is already initialized.
     */
    public static final StateFlow readOnlyStateFlow = FlowKt.asStateFlow(stateFlow);
}
