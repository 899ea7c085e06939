/*
 * A Message2 bundling an update block, the store that CancelHandler passes a cause to when the
 * message is dropped, a State, and the caller's coroutine context.
 */
package flow.util;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class UpdateMessage extends Message2 {
    public final Function2 block;
    public final di.q_2 store;
    public final State state;
    public final CoroutineContext callerContext;

    public UpdateMessage(Function2 block, di.r_2 store, State state, CoroutineContext callerContext) {
        this.block = block;
        this.store = store;
        this.state = state;
        this.callerContext = callerContext;
    }
}
