package dispatch;

import kotlin.coroutines.CoroutineContext;

/** Starts intents in the caller's thread, without a dispatch, until their first suspension. */
public final class LaunchingDispatcher extends Dispatcher {
    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return false;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        block.run();
    }
}
