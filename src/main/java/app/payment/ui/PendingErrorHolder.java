/*
 * Holds one process-wide MutableStateFlow, starting as null, that any class can read or update
 * through the static field.
 */
package app.payment.ui;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class PendingErrorHolder {
   public static final MutableStateFlow pendingErrorState = StateFlowKt.MutableStateFlow((Object)null);
}
