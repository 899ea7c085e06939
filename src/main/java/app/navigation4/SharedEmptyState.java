/*
 * Single process-wide MutableStateFlow starting at the empty string, shared by every reader.
 */
package app.navigation4;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class SharedEmptyState {
    public static final MutableStateFlow emptyState = StateFlowKt.MutableStateFlow("");
}
