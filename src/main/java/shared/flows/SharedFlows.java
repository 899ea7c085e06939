package shared.flows;

import kotlinx.coroutines.flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.StateFlowImpl;
import flow.StateFlows;

public abstract class SharedFlows {

    /**
     * Process-wide state flow starting at null; every reader shares this one instance.
     */
    public static final StateFlowImpl stateFlow = StateFlows.mutableStateFlow(null);
    /**
     * Read-only view of the same flow, so holders of it cannot change the value.
     */
    public static final ReadonlyStateFlow readOnlyStateFlow = new ReadonlyStateFlow(stateFlow);
}
