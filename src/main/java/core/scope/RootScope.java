/*
 * Provides one shared exception-handler context element whose handleException only enters a
 * class-wide monitor. Its equality matches RootScopeWrapper, so both types compare equal to each
 * other.
 */
package core.scope;

import dispatch.ExceptionHandler;
import dispatch.ExceptionHandlerKey;

import coroutines.AbstractContextElement;
import coroutines.ExecutionContext;
import coroutines.ContextKey;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RootScope extends AbstractContextElement implements ExceptionHandler {
    public static final RootScope INSTANCE;
    /**
     * Shared with RootScopeWrapper.handleException, so handler calls from either type serialize on
     * this one monitor.
     */
    public static final Object lock;

    static {
        // The element is keyed by ExceptionHandlerKey.INSTANCE, which is the key lookups use to
        // find it.
        RootScope scope = new RootScope(ExceptionHandlerKey.INSTANCE);
        INSTANCE = scope;
        lock = new Object();
        new LinkedHashMap();
        new ArrayList();
    }

    @Override
    public final void handleException(ExecutionContext context, Throwable e) {
        synchronized (lock) {
            // Only takes the lock; nothing is recorded.
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Any RootScope or RootScopeWrapper counts as equal. RootScopeWrapper.equals mirrors this,
        // so the relation holds in both directions.
        return ((other instanceof RootScope) || (other instanceof RootScopeWrapper));
    }

    public RootScope(ContextKey key) {
        super(key);
    }
}
