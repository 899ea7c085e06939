/*
 * Forwards dispatching and delay scheduling to whatever dispatcher DelegateHolder currently holds.
 * The holder is read again on every call, so replacing its content redirects later calls without
 * rebuilding this object. Each method reads current() separately, so two successive calls may
 * reach different dispatchers if the holder changes in between.
 */
package core.scope;

import parcel.TimeoutHandler;

import kotlin.coroutines.Continuation;
import dispatch.Delay;
import dispatch.DefaultDelay;
import dispatch.DisposableHandle;
import dispatch.Dispatcher;
import dispatch.DispatcherOps;

import coroutines.ExecutionContext;

public final class SwitchingDispatcher extends Dispatcher implements Delay {
    public final DelegateHolder delegate;

    public SwitchingDispatcher(Dispatcher initialDispatcher) {
        this.delegate = new DelegateHolder(initialDispatcher);
    }

    @Override
    public final void dispatch(ExecutionContext context, Runnable block) {
        ((DispatcherOps) this.delegate.current()).dispatch(context, block);
    }

    @Override
    public final void dispatchYield(ExecutionContext context, Runnable block) {
        ((DispatcherOps) this.delegate.current()).dispatchYield(context, block);
    }

    @Override
    public final boolean isDispatchNeeded(ExecutionContext context) {
        return ((DispatcherOps) this.delegate.current()).isDispatchNeeded(context);
    }

    @Override
    public final Dispatcher flatten() {
        // If the held object is a Dispatcher, its own flattened form is returned. If it is not a
        // Dispatcher, or its flatten returns null, this switcher itself is the result.
        Object obj = this.delegate.current();
        Dispatcher dispatcher = obj instanceof Dispatcher ? (Dispatcher) obj : null;
        Dispatcher flattened = dispatcher != null ? dispatcher.flatten() : null;
        return flattened != null ? flattened : this;
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long timeoutMillis, TimeoutHandler handler, ExecutionContext context) {
        Object obj = this.delegate.current();
        // A delegate that does not implement Delay falls back to DefaultDelay.INSTANCE, so
        // timeouts always have a scheduler. scheduleResumeAfterDelay below uses the same rule.
        Delay delay = obj instanceof Delay ? (Delay) obj : null;
        if (delay == null) {
            delay = DefaultDelay.INSTANCE;
        }
        return delay.invokeOnTimeout(timeoutMillis, handler, context);
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeoutMillis, Continuation continuation) {
        Object obj = this.delegate.current();
        Delay delay = obj instanceof Delay ? (Delay) obj : null;
        if (delay == null) {
            delay = DefaultDelay.INSTANCE;
        }
        delay.scheduleResumeAfterDelay(timeoutMillis, continuation);
    }
}
